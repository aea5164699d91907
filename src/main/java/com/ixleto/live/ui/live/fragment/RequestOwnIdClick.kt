/*
 * On a tap, opens the user profile popup for the fragment's peerUserId.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

internal class RequestOwnIdClick(private val fragment: GameCallVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.showUserProfilePopup(fragment.peerUserId)
    }
}
