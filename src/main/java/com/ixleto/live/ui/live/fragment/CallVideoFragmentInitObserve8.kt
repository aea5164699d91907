/*
 * Observer for a close-call signal: on true it stops anchor-task polling, finishes the call
 * locally, then reports the end through callEnd.
 */
package com.ixleto.live.ui.live.fragment

import account.UserSession

/**
 * 处理关闭通话的事件. 触发 -> 取消任务倒计时. 结束通话.
 */
internal class CallVideoFragmentInitObserve8(
    private val fragment: CallVideoFragment
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean): Unit {
        // A false value does nothing.
        if (it) {
            // Skipped when taskFloatingHelper or its viewModel is null.
            fragment.taskFloatingHelper?.viewModel?.stopPollingAnchorTask()
            fragment.finishCall(null)
            fragment.mViewModel.callEnd(
                fragment.callInfo.id, 98, UserSession.userId
            )
        }
        return Unit
    }
}
