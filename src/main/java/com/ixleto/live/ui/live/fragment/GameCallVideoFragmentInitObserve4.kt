/*
 * Passes a result state to parseState, sending a success to the fragment-bound handler and a
 * failure to a handler that ignores it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

class GameCallVideoFragmentInitObserve4(
    private val fragment: GameCallVideoFragment
): (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        parseState(state, GameCallVideoFragmentInitObserve4_1(fragment), GameCallVideoFragmentInitObserve4_2)
    }
}
