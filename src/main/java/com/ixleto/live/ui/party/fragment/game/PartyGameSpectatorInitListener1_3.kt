/*
 * Handles a tap on a consumption list entry; the Int argument is unused. Tapping yourself opens
 * your own profile popup, while anyone else opens the gift dialog for a UserBasicVo built from
 * only the entry's id, avatar and avatar frame, with the other fields zero, empty or null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import account.UserSession
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class PartyGameSpectatorInitListener1_3(private val fragment: PartyGameSpectatorFragment) :
    Function2<Int, LiveConsumptionUserVo, Unit> {
    override fun invoke(p1: Int, data: LiveConsumptionUserVo) {
        if (data.userId == UserSession.getUserId()) {
            fragment.showPartyUserProfilePopup(data.userId, true, null)
        } else {
            val giftManager = fragment.countDownHelper
            giftManager?.showGiftDialog(
                UserBasicVo(
                    data.userId, 0L, 0, data.avatar, "", null, 0L, 0, null, null, null, null, null,
                    data.avatarFrame, 0L, 0L
                )
            )
        }
    }
}
