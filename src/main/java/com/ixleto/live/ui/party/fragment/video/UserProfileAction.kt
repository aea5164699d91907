/*
 * Asks the fragment to show its user chat dialog, passing null, when the bottom bar calls it.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment

/**
 * 底部栏回调：打开用户资料弹窗。
 */
internal class UserProfileAction(
    private val fragment: PartyVideoAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.showUserChatDialog(null)
    }
}
