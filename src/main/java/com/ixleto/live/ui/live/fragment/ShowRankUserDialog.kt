/*
 * Turns a tapped Rank entry into a chat with its user. The message session dialog is shown first,
 * then a single chat dialog built from the rank's user id, avatar, frame and bubble is shown
 * through FragmentDialogHelper.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import kotlin.jvm.internal.Lambda

internal class ShowRankUserDialog(val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // There is no null check, so a null or non-Rank value throws here before any dialog
        // appears.
        val rank = value as Rank
        (fragment.messageSessionDialog.value as MessageSessionDialogFragment).show(fragment.childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG)
        FragmentDialogHelper.showDialog(
            fragment.childFragmentManager,
            MessageSingleDialogFragment(
                rank.user.userId,
                rank.user.avatar,
                rank.user.avatarFrame,
                rank.user.chatBubble,
                false
            ),
            MessageSessionFragment.FRAGMENT_TAG,
            null
        )
        return
    }
}
