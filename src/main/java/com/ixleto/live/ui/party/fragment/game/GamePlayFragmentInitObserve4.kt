/*
 * Feeds each ResultState<Any> to parseState, pairing a fragment-bound
 * GamePlayFragmentInitObserve4_1 for success with the no-op GamePlayFragmentInitObserve4_2 for
 * failure.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * initObserve 第4个观察者：解析请求结果
 */
class GamePlayFragmentInitObserve4(private val fragment: GamePlayFragment) : (ResultState<Any>) -> kotlin.Unit {
    override fun invoke(resultState: ResultState<Any>) {
        resultState.parseState(GamePlayFragmentInitObserve4_1(fragment), GamePlayFragmentInitObserve4_2)
    }

}
