/*
 * Handles the modification result only when the fragment's isAnchor() returns true.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

/**
 * initObserve 第6个观察者：仅主播解析修改结果
 */
class GamePlayFragmentInitObserve6(private val fragment: GamePlayFragment) : (ResultState<Any>) -> kotlin.Unit {
    override fun invoke(resultState: ResultState<Any>) {
        // For other users the ResultState is dropped before parseState runs, so neither handler
        // fires.
        if (fragment.isAnchor()) {
            resultState.parseState(GamePlayFragmentInitObserve6_1, GamePlayFragmentInitObserve6_2)
        }
    }
}
