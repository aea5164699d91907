/*
 * Parses the co-host application count result and sends the response to CoHostApplyCount, which
 * updates the footer's count. No error handler is given here.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveCohostApplyCountResp

/**
 * 观察连麦申请数量状态
 */
class InitObserver35(private val fragment: LiveVideoFragment) : (ResultState<LiveCohostApplyCountResp>) -> Unit {
    override fun invoke(resultState: ResultState<LiveCohostApplyCountResp>) {
        parseState(
            resultState,
            CoHostApplyCount(fragment),
        )
    }
}
