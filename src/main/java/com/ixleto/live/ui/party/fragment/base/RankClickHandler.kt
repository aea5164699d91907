/*
 * Handles a tap on a rank entry, passed in as the contribution list's message listener, by opening
 * chat dialogs for the ranked user.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper

class RankClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (Rank) -> Unit {
    override fun invoke(rank:Rank) {
        // A null user opens the session list dialog.
        fragment.showUserChatDialog(null)
        // The single chat dialog is added to the child fragment manager after the session list
        // dialog, under the session fragment's tag. It carries the ranked user's id, avatar, frame
        // and chat bubble, with nestedPage false.
        FragmentDialogHelper.show(
            fragment.childFragmentManager,
            MessageSingleDialogFragment(
                otherId = rank.user.userId,
                avatar = rank.user.avatar,
                avatarFrame = rank.user.avatarFrame,
                chatBubble = rank.user.chatBubble,
                nestedPage = false
            ), MessageSessionFragment.FRAGMENT_TAG, null
        )
    }
}
