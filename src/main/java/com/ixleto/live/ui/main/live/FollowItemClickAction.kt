/*
 * Turns a tap on a row of the fragment's followed list into an action: the current user's own row
 * loads the party room, and any other DisplayUserBean row opens a popup whose callback shows that
 * user's card.
 */
package com.ixleto.live.ui.main.live

import account.AccountSession
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.LiveRoomUtils

class FollowItemClickAction(private val fragment: LiveFollowRoomFragment,private val position: Int):()->Unit {
    override fun invoke() {
        // An out-of-range position gives null, and the tap is then ignored.
        val user = fragment.mAdapter.getItemOrNull(
            position
        ) ?: return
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
