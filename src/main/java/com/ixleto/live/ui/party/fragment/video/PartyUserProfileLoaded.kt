/*
 * Opens the fragment's user chat dialog for the loaded profile, after first converting the
 * response to a basic user record.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import kotlin.jvm.functions.Function1

internal class PartyUserProfileLoaded(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<InfoOtherResp, Unit> {
    override fun invoke(resp: InfoOtherResp) {
        fragment.showUserChatDialog(resp.toUserBasicVo())
    }
}
