/*
 * Opens the peer's profile dialog when user info arrives, converting it to a basic user record
 * that supplies the dialog's id, avatar, frame and bubble.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper

class GameCallVideoFragmentShowUserProfilePopup1(
    private val fragment: GameCallVideoFragment
): (InfoOtherResp) -> Unit {
    override fun invoke(userInfoResp: InfoOtherResp) {
        // When isCreated() returns false, the response is dropped and no dialog is shown on the
        // child fragment manager.
        if (fragment.isCreated()) {
            val userBasicVo = userInfoResp.toUserBasicVo()
            FragmentDialogHelper.showDialog(
                    fragment.childFragmentManager,
                    MessageSingleDialogFragment(userBasicVo.userId, userBasicVo.avatar, userBasicVo.avatarFrame,
                            userBasicVo.chatBubble, false, true, false),
                    MessageSessionFragment.FRAGMENT_TAG, null)
        }
    }
}
