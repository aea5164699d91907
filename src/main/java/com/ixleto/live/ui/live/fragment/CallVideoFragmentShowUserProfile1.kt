/*
 * Callback for the other user's profile request: converts the InfoOtherResp to a UserBasicVo and
 * shows its id, avatar, frame and chat bubble in a MessageSingleDialogFragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.ui.message.fragment.MessageSessionFragment
import com.ixleto.live.ui.message.fragment.dialog.MessageSingleDialogFragment
import com.ixleto.live.utils.fragment.FragmentDialogHelper

/**
 * 显示用户信息卡片. 请求回调. 构建 UserBasicVo -> 显示 MessageSingleDialogFragment.
 */
internal class CallVideoFragmentShowUserProfile1(
    val fragment: CallVideoFragment
) : (InfoOtherResp) -> Unit {
    override fun invoke(it: InfoOtherResp): Unit {
        // The response can arrive after the fragment is gone; then nothing is shown, which avoids
        // a crash.
        if (fragment.isCreated) {
            val userInfo = it.toUserBasicVo()
            // The dialog is hosted by childFragmentManager, so it is tied to this fragment's
            // lifecycle, and it is shown under MessageSessionFragment's tag.
            FragmentDialogHelper.show(
                fragment.childFragmentManager,
                MessageSingleDialogFragment(
                    userInfo.userId,
                    userInfo.avatar,
                    userInfo.avatarFrame,
                    userInfo.chatBubble,
                    false,
                    true,
                    false
                ),
                MessageSessionFragment.FRAGMENT_TAG,
                fragment
            )
        }
        return Unit
    }
}
