/*
 * Gift tap from the profile popup: a non-null user gets the gift dialog unless it is the current
 * user, in which case nothing happens; a null user opens the dialog with the seat data.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import account.UserSession
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class PartyGameSpectatorInitListener1_6_1_2(private val fragment: PartyGameSpectatorFragment) :
    Function1<UserBasicVo?, Unit> {
    override fun invoke(it: UserBasicVo?) {
        it?.let {
            if (it.userId != UserSession.getUserId()) {
                fragment.countDownHelper?.showGiftDialog(it)
            }
        } ?: run {
            fragment.countDownHelper?.showGiftDialog(seatData = fragment.binding.partySeat.seatData)
        }
    }
}
