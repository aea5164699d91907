package com.ixleto.live.ui.live.fragment

import android.view.View
import com.ixleto.live.ui.live.proxy.LiveMoreProxy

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
            // The leading 1 is passed unchanged to showVideoMore. The keyboard state goes in the
            // popup-callback slot, the more-closed notice in the mirror slot (as the match screen
            // passes it) and the task dialog in the task slot; mask 0 keeps every argument.
            LiveMoreProxy.showVideoMore(
                fragment.liveMoreProxy,
                1,
                userId,
                nickname,
                roomId,
                CallVideoFragmentKeyboardState(fragment),
                null, false, null, null, null, null,
                CallVideoFragmentMoreKeyboard(fragment),
                null, null, null, null,
                CallVideoFragmentTaskDialogShow(fragment),
                0
            )
        }
    }
}
