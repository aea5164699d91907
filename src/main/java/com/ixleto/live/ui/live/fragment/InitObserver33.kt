/*
 * Passes the backpack barrage count result to parseState with only BackpackBarrageNumber, which
 * stores the whole response on the edit view. No error handler is supplied here.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.UserBackpackBarrageNumberResp

/**
 * 观察背包弹幕数量
 */
class InitObserver33(private val fragment: LiveVideoFragment) : (ResultState<UserBackpackBarrageNumberResp>) -> Unit {
    override fun invoke(resultState: ResultState<UserBackpackBarrageNumberResp>) {
        parseState(
            resultState,
            BackpackBarrageNumber(fragment),
        )
    }
}
