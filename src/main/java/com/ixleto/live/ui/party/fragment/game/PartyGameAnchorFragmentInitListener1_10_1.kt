/*
 * Opens a private chat with the user of a chosen rank entry. It first shows the message session
 * dialog, then adds a single-chat dialog fragment for that user, both on the fragment's child
 * fragment manager.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentUtils

internal class PartyGameAnchorFragmentInitListener1_10_1(
    val fragment: PartyGameAnchorFragment
) : (Rank) -> Unit {
    override fun invoke(it: Rank) {
        fragment.messageSessionDialogLazy.value.show(fragment.childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG)
        // The single-chat fragment is built from the rank's user id, avatar, avatar frame and chat
        // bubble, and is added under the session fragment's tag.
        FragmentUtils.add(
            fragment.childFragmentManager,
            MessageSingleDialogFragment(
                it.user.userId,
                it.user.avatar,
                it.user.avatarFrame,
                it.user.chatBubble,
                false
            ),
            MessageSessionFragment.FRAGMENT_TAG,
            null
        )
    }
}
