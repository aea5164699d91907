/*
 * Confirm callback for the hang-up popup: reports the end via callEnd, choosing reason 2 if the
 * call has started and 1 otherwise.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession

/**
 * 挂断弹窗确认回调. 通话已开始 -> callEnd(2). 通话未开始 -> callEnd(1).
 */
internal class CallVideoFragmentShowStopPopup1(
    val fragment: CallVideoFragment
) : () -> Unit {
    override fun invoke(): Unit {
        fragment.mViewModel.callEnd(
            fragment.callInfo.id,
            if (fragment.isStarted()) {
                2
            } else {
                1
            },
            UserSession.userId,
            true
        )
        return Unit
    }
}
