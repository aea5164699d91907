/*
 * Handles a selected rank entry by opening the message session dialog and then a single-chat
 * dialog for the ranked user, both through the fragment's childFragmentManager.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSessionDialogFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentUtils

internal class InitListenerRankLambda(
    private val fragment: PartyVideoAnchorFragment
) :
    Function1<Rank, Unit> {
    override fun invoke(p1: Rank) {
        // The session dialog is shown before the single-chat dialog is added.
        fragment.mSessionFragment.show(
            fragment.childFragmentManager,
            MessageSessionDialogFragment.FRAGMENT_TAG
        )
        // The chat dialog is built from the ranked user's id, avatar, avatar frame and chat
        // bubble, with false as the last argument, under MessageSessionFragment.FRAGMENT_TAG.
        FragmentUtils.showDialog(
            fragment.childFragmentManager,
            MessageSingleDialogFragment(
                p1.user.userId,
                p1.user.avatar,
                p1.user.avatarFrame,
                p1.user.chatBubble,
                false
            ),
            MessageSessionFragment.FRAGMENT_TAG,
            null
        )
    }
}
