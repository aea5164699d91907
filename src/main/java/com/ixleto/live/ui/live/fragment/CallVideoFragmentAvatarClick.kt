/*
 * Opens the gift dialog for the current call's user when clicked.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

internal class CallVideoFragmentAvatarClick(
    private val fragment: CallVideoFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // With no resolvable call user this returns early, so no dialog opens.
        val userBasicVo = fragment.resolveCallUser() ?: return
        userBasicVo.avatar
        userBasicVo.avatarFrame
        CallVideoFragment.showGiftDialog(fragment)
    }
}
