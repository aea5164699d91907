/*
 * Opens a one-to-one chat for a UserBasicVo. It first shows the message session dialog, then
 * places a single chat dialog built from the user's id, avatar, frame and bubble.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper
import kotlin.jvm.internal.Lambda

internal class ShowMessageDialogForUser(private val fragment: LiveVideoFragment) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // A null user returns before any dialog is shown.
        val user = value as UserBasicVo?
        if (user == null) return
        (fragment.messageSessionDialog.value as MessageSessionDialogFragment).show(fragment.childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG)
        // The session dialog is shown first, so the single chat is added after it in the same
        // child fragment manager.
        FragmentDialogHelper.showDialog(
            fragment.childFragmentManager,
            MessageSingleDialogFragment(
                user.userId,
                user.avatar,
                user.avatarFrame,
                user.chatBubble,
                false
            ),
            MessageSessionFragment.FRAGMENT_TAG,
            null
        )
        return
    }
}
