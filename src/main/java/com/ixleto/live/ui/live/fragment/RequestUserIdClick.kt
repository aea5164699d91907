/*
 * On a tap, opens the user profile popup for the user id that UserSession currently holds.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession
import android.view.View

internal class RequestUserIdClick(private val fragment: GameCallVideoFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.showUserProfilePopup(UserSession.getUserId())
    }
}
