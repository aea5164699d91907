/*
 * Observer for call-check results: a successful CallCheckResp is handed to the fragment's
 * videoListenerProxy through updatePayment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallCheckResp

/**
 * 处理检查通话状态的数据. 成功 -> 更新免费标识和消息列表.
 */
internal class CallVideoFragmentInitObserve7(
    private val fragment: CallVideoFragment
) : (ResultState<CallCheckResp>) -> Unit {
    override fun invoke(p1: ResultState<CallCheckResp>): Unit {
        val it = p1
        // Only a success lambda is passed, so other states get whatever default parseState
        // supplies.
        it.parseState(
            {
                fragment.videoListenerProxy.updatePayment(it)
            }
        )
        return Unit
    }
}
