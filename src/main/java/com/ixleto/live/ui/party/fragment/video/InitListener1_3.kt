/*
 * Handles an (index, LiveConsumptionUserVo) callback, with the index unused: the current user's
 * own entry opens their profile popup, and any other entry opens the gift dialog aimed at that
 * user.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import account.UserSession

internal class InitListener1_3(private val fragment: PartyVideoSpectatorFragment) : Function2<Int, LiveConsumptionUserVo, Unit> {
    override fun invoke(index: Int, vo: LiveConsumptionUserVo) {
        val id = UserSession.getUserId()
        if (vo.userId == id) {
            fragment.showPartyUserProfilePopup(vo.userId, true, null)
        } else {
            // When countDownHelper is null, nothing is shown for another user.
            val giftDialogProxy = fragment.countDownHelper
            if (giftDialogProxy != null) {
                // Builds a minimal UserBasicVo: only userId, avatar and avatarFrame come from vo,
                // and every other field is a zero, an empty string or null.
                val it = UserBasicVo(
                    vo.userId, 0L, 0, vo.avatar, "",
                    null, 0L, 0, null, null, null,
                    null, null, vo.avatarFrame, 0L, 0L, null, null, null, 0,
                    0L, null, null, null, null, null, null, null, null, null, null
                )
                giftDialogProxy.showGiftDialog(it)
            }
        }
    }
}
