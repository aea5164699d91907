/*
 * Opens a private chat inside the anchor fragment with the user behind a clicked contribution rank
 * entry.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentUtils

class InitListener1_8_1(private val fragment: PartyAnchorFragment) : (Rank) -> Unit {
    /**
     * First shows the message session dialog, then adds a single-conversation fragment built from
     * the ranked user's id, avatar, avatar frame and chat bubble; the sessionFragment value must
     * be a MessageSessionDialogFragment or the cast throws.
     */
    override fun invoke(rank: Rank) {
        (fragment.sessionFragment.value as MessageSessionDialogFragment).show(
            fragment.childFragmentManager,
            MessageSessionDialogFragment.FRAGMENT_TAG
        )
        // Both steps use the child fragment manager, so the chat fragments belong to this fragment
        // rather than to the activity.
        FragmentUtils.addFragment(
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
    }
}
