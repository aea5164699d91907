package com.ixleto.live.ui.live.fragment

import android.view.View

internal class CallVideoFragmentMoreClick(
    private val fragment: CallVideoFragment,
) : (View) -> Unit {
    override fun invoke(p1: View) {
        // The call user is resolved twice, once per field.
        val userId = fragment.resolveCallUser()?.userId
        val nickname = fragment.resolveCallUser()?.nickname
        val roomId = fragment.callInfo.id
        // The more panel is shown only when both user id and nickname are present; the room id is
        // not checked.
        if (userId != null && nickname != null) {
            // The leading 1 is passed unchanged to showVideoMore.
            fragment.liveMoreProxyLazy.value.showVideoMore(
                1,
                userId,
                nickname,
                roomId,
                onShowKeyboardBlock = CallVideoFragmentKeyboardState(fragment),
                onKeyboardStateChange = CallVideoFragmentMoreKeyboard(fragment),
                onTaskDialogShow = CallVideoFragmentTaskDialogShow(fragment),
            )
        }
    }
}
