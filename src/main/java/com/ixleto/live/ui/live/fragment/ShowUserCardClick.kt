/*
 * On a tap, opens the peer's profile popup, and does nothing while the fragment's resolvedUser is
 * still null.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

internal class ShowUserCardClick(private val fragment: GameCallVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val user = fragment.resolvedUser ?: return
        val avatar = user.avatar
        val avatarFrame = user.avatarFrame
        fragment.showUserProfilePopup(fragment.peerUserId)
    }
}
