/*
 * Opens the gift dialog aimed at the profile's user, converted to a basic user value.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo

internal class UserProfileGiftCallback(
    private val fragment: PartyVideoSpectatorFragment,
) : Function1<InfoOtherResp, Unit> {
    override fun invoke(resp: InfoOtherResp) {
        // Nothing happens when countDownHelper is null, because the safe call stops before
        // showGiftDialog.
        fragment.countDownHelper?.showGiftDialog(resp.toUserBasicVo())
    }
}
