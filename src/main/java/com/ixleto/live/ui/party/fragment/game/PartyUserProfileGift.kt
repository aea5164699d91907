/*
 * Converts a loaded InfoOtherResp to a basic user value and opens the gift dialog for that user
 * through the fragment's countDownHelper.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class PartyUserProfileGift(
    private val fragment: PartyGameSpectatorFragment
) : (InfoOtherResp) -> Unit {
    override fun invoke(user: InfoOtherResp) {
        // When countDownHelper is null, the safe call skips the dialog and nothing happens.
        fragment.countDownHelper?.showGiftDialog(user.toUserBasicVo())
    }
}
