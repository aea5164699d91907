/*
 * When invoked for a user row, this opens the current user's own party room through loadPartyRoom
 * if the row is theirs. For any other user it shows the completion popup and opens that user's
 * room from its callback.
 */
package com.ixleto.live.ui.main.game

import account.UserSession
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.LiveRoomUtils

class UserItemClickAction(private val bean: DisplayUserBean, private val fragment: HomeGameListFragment) :
    () -> Unit {
    override fun invoke() {
        if (bean.base.userId == UserSession.getUserId2()) {
            fragment.viewModel.loadPartyRoom()
        } else {
            val requireContext = fragment.requireContext()
            GlobalPopupManager.showCompletePopupDefault(requireContext) {
                LiveRoomUtils.openUserRoom(fragment.requireContext(), bean)
            }
        }
    }
}
