package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper

/**
 * Shows the session dialog first, then stacks a single chat with the ranked user on top, both in
 * the child fragment manager.
 */
class RankClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (Rank) -> Unit {
    override fun invoke(rank:Rank) {
        fragment.messageSessionDialog.value.show(
            fragment.childFragmentManager, MessageSessionDialogFragment.FRAGMENT_TAG
        )
        // The positional false is passed after the named arguments and keeps its fixed position.
        FragmentDialogHelper.show(
            fragment.childFragmentManager,
            MessageSingleDialogFragment(
                targetUserId = rank.user.userId,
                targetUserAvatar = rank.user.avatar,
                targetUserAvatarFrame = rank.user.avatarFrame,
                targetUserChatBubble = rank.user.chatBubble,
                false
            ), MessageSessionFragment.FRAGMENT_TAG, null
        )
    }
}
