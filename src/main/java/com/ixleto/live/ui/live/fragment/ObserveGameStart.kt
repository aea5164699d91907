/*
 * Observer for the game-start result: a success goes to StartGameOnReady to launch the game, and a
 * failure goes to GameStartErrorHandler, which ignores it.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

class ObserveGameStart(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1), (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        parseState(state, StartGameOnReady(fragment), GameStartErrorHandler)
    }
}
