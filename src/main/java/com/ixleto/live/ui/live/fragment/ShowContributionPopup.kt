/*
 * Opens one of two contribution list popups, chosen from the room role. Both are handed a rank
 * callback that opens a chat dialog with the tapped user.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import com.ixleto.live.popup.ContributionListPopup
import com.ixleto.live.popup.ExpertRoomContributionListPopup
import kotlin.jvm.internal.Lambda

internal class ShowContributionPopup(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(view: Any?) {
        val roomRole = fragment.mLiveInfo.roomRole
        // A null room role opens no popup at all.
        if (roomRole != null) {
            // Bit 0 of the room role selects the expert-room contribution list
            if ((roomRole and 1) == 1) {
                val context = fragment.requireContext()
                // If there is no room id, the owner's user id is used as its string form.
                val roomId = fragment.mLiveInfo.roomId ?: fragment.mLiveInfo.userId.toString()
                val ownerId = fragment.mLiveInfo.userId
                val showRankUserDialog = ShowRankUserDialog(fragment)
                ExpertRoomContributionListPopup.show(context, roomId, ownerId, roomRole.toLong(), showRankUserDialog)
            } else {
                val context = fragment.requireContext()
                val vm = fragment.viewModel
                // The regular list receives the signed-in user's id and the room id, which may be
                // null.
                val currentUserId = AccountSession.getUserId2()
                val onlineRoomId = fragment.mLiveInfo.roomId
                val showRankUserDialog = ShowRankUserDialogFromContribution(fragment)
                ContributionListPopup.showPop(context, fragment, vm, currentUserId, onlineRoomId, showRankUserDialog)
            }
        }
        return
    }
}
