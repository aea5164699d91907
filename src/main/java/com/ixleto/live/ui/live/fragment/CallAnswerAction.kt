/*
 * A no-argument callback bound to a CallCheckFragment. When invoked, it closes the current global
 * popup if the fragment has a callHelper. It then builds a CallStartBean from the host activity's
 * call data and passes it to compensationStart on the value held in seatUserId.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.go_resp.CallStartBean
import com.ixleto.live.ui.live.activity.CallVideoActivity

class CallAnswerAction(private val target: CallCheckFragment) : Function0<Unit> {
    override fun invoke() {
        if (target.callHelper != null) {
            GlobalPopupManager.dismissCurrentPopup()
        }

        target.host?.let {
            // The host must be a CallVideoActivity, or this cast throws.
            val activity = it as CallVideoActivity
            // Returns without starting anything when the start response, its answer or the call's
            // userFrom is missing.
            val resp = activity.callStartResp?.answer ?: return
            val userFrom = activity.callStartResp?.call?.userFrom ?: return
            val map = CallStartBean(
                activity.fromType.value,
                activity.lastFromType.value,
                resp.userId,
                userFrom
            )
            val model = activity.seatUserId.value
            model.compensationStart(map)
        }

    }
}
