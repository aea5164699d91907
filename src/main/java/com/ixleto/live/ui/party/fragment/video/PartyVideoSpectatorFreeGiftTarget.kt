/*
 * Picker callback that sends the chosen free gift to the chosen seated user through the spectator
 * view model, tagged with the current live room's id.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.UserFreeGiftResp
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFreeGiftTarget(
    private val fragment: PartyVideoSpectatorFragment,
    private val resp: UserFreeGiftResp
) : Lambda<Unit>(1), Function1<UserBasicVo, Unit> {

    override fun invoke(vo: UserBasicVo) {
        // With no room info loaded, the choice is dropped and nothing is sent.
        val current = fragment.liveRoomInfo ?: return
        val liveId = current.liveId
        (fragment.viewModel as PartySpectatorModel).sendFreeGift(
            userBasic = vo,
            gift = resp,
            liveId = liveId
        )
    }
}
