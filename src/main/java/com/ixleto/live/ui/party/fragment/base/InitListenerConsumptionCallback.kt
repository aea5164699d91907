/*
 * Handles taps on an entry in the consumption user list. The current user gets their own profile
 * popup, and any other user gets the gift dialog aimed at them.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import account.UserSession

internal class InitListenerConsumptionCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (Int, LiveConsumptionUserVo) -> Unit {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") index: Int,
        userVo: LiveConsumptionUserVo,
    ) {
        // The list index is ignored; only the tapped user's id decides the branch.
        if(userVo.userId==UserSession.getUserId2()){
            fragment.showPartyUserProfilePopup(userVo.userId,true,null)
        }else{
            // The gift target is built from only the id, avatar and frame. With no
            // countDownHelper, a tap on another user does nothing.
            fragment.countDownHelper?.let { lr ->
                lr.showGiftDialog(
                    UserBasicVo(
                        userId = userVo.userId,
                        avatar = userVo.avatar,
                        avatarFrame = userVo.avatarFrame
                    ),
                )
            }
        }
    }
}
