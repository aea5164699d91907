package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * 解析结果状态. 成功 -> initObserve6Follower. 失败 -> CallVideoFragmentInitObserve6_2.
 */
internal class CallVideoFragmentInitObserve6(
    private val fragment: CallVideoFragment
) : (ResultState<Any>) -> Unit {
    override fun invoke(p1: ResultState<Any>): Unit {
        val it = p1
        // Success goes to initObserve6Follower, failure to the no-op
        // CallVideoFragmentInitObserve6_2.
        it.parseState(
            fragment.initObserve6Follower(),
            CallVideoFragmentInitObserve6_2
        )
        return Unit
    }
}
