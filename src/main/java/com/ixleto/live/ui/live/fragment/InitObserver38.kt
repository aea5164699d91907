/*
 * Parses a pair-valued result and hands the pair to RedBagListShown, which may open the red bag
 * list popup.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * 观察红包显示状态
 */
class InitObserver38(private val fragment: LiveVideoFragment) : (ResultState<Pair<Any?, Any?>>) -> Unit {
    override fun invoke(resultState: ResultState<Pair<Any?, Any?>>) {
        parseState(
            resultState,
            RedBagListShown(fragment)
        )
    }
}
