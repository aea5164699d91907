/*
 * Sends the chosen emoji through the fragment's PartyAnchorModel, pairing the emoji's id with the
 * live id held in mLiveInfo.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveEmojiVo
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import kotlin.jvm.internal.Lambda

internal class InteractionEmojiCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(1), (LiveEmojiVo) -> Unit {
    /**
     * The live id is read when invoked, so the emoji goes to whichever live is current at that
     * moment.
     */
    override fun invoke(emoji: LiveEmojiVo) {
        (fragment.viewModel as PartyAnchorModel).sendEmoji(
            emoji.id,
            fragment.mLiveInfo.liveId
        )
    }
}
