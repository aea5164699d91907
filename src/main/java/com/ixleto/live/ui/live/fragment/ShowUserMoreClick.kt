/*
 * Opens the video more panel for the peer user with role 1 and the current call id, and wires
 * listeners for keyboard state and panel dismissal.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

internal class ShowUserMoreClick(private val fragment: GameCallVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val user = fragment.peerUser
        val userId = user?.userId
        val userName = fragment.peerUser?.nickname
        // Both userId and nickname must be non-null; if either is missing, or peerUser is null,
        // the tap does nothing.
        if (userId != null && userName != null) {
            fragment.liveMoreProxy.value.showVideoMore(
                role = 1,
                userId = userId,
                userName = userName,
                callId = fragment.callInfo.id,
                keyboardStateChanged = KeyboardStateListener(fragment),
                controlPanelDismissListener = ControlPanelDismissListener(fragment)
            )
        }
    }
}
