/*
 * Shows the online user popup for the current live id and owner. Tapping a user id opens their
 * profile, and the message action opens a chat with them.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager
import kotlin.jvm.internal.Lambda

internal class ShowOnlineUserPopup(private val fragment: LiveVideoFragment) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val vm = fragment.viewModel
        // This uses liveId, not roomId, as the popup's room key.
        val onlineRoomId = fragment.mLiveInfo.liveId
        val ownerId = fragment.mLiveInfo.userId
        val showUserProfile = ShowUserProfileById(fragment)
        val showMessageDialog = ShowMessageDialogForUser(fragment)
        GlobalPopupManager.showOnlineUser(context, fragment, vm, onlineRoomId, ownerId, showUserProfile, showMessageDialog)
        return
    }
}
