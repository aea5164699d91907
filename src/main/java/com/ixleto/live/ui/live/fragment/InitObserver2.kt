/*
 * Hands a request result to parseState with InitObserver2_1 and InitObserver2Error, then finishes
 * the hosting activity.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * 解析请求结果后关闭页面
 */
class InitObserver2(private val fragment: LiveVideoFragment) : (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        parseState(
            state,
            InitObserver2_1(fragment),
            InitObserver2Error
        )
        // This call does not depend on the state, so it runs after both success and error results.
        fragment.requireActivity().finish()
    }
}
