/*
 * Handles taps in the same way as the followed-list action but reads from the recommended adapter.
 * The current user's own row calls loadPartyRoom, and any other DisplayUserBean row opens a popup
 * whose callback shows that user's card.
 */
package com.ixleto.live.ui.main.live

import account.AccountSession
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.LiveRoomUtils

class RecommendItemClickAction(private val fragment: LiveFollowRoomFragment,private val position: Int):()->Unit {
    override fun invoke() {
        val user = fragment.mRecommendAdapter.getItemOrNull(
            position
        ) ?: return
        // Items of any other type, and positions with no item, leave the tap without effect.
        if(user is DisplayUserBean){
            if (user.base.userId == AccountSession.UserSession.userId2) {
                fragment.mViewModel.loadPartyRoom()
            } else {
                GlobalPopupManager.showCompletePopupDefault(
                    fragment.requireContext(),
                ) {
                    LiveRoomUtils.showUserCard(
                        fragment.requireContext(),
                        user,
                    )
                }
            }
        }
    }
}
