/*
 * Opens a one-to-one message dialog for the user in a profile response, inside the spectator
 * fragment's child fragment manager. The response is first turned into a basic user record. That
 * record's id, avatar, avatar frame and chat bubble are then passed to the dialog's constructor.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper

class ShowUserProfileSingleDialog(private val fragment: LiveSpectatorFragment): Function1<InfoOtherResp, Unit> {
    override fun invoke(p1: InfoOtherResp) {
        val messageUserInfo = p1.toUserBasicVo()
        FragmentDialogHelper.show(
            fragmentManager = fragment.childFragmentManager,
            fragment = MessageSingleDialogFragment(
                messageUserInfo.userId,
                messageUserInfo.avatar,
                messageUserInfo.avatarFrame,
                messageUserInfo.chatBubble,
                false,
                true
            ),
            tag = MessageSessionFragment.FRAGMENT_TAG,
            null
        )
    }
}
