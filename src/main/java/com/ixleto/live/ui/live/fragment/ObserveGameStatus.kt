/*
 * Stateless observer for the game-status result; parseState sends success and failure to handlers
 * that do nothing.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

object ObserveGameStatus : Lambda<Unit>(1), (ResultState<Any>) -> Unit {
    override fun invoke(state: ResultState<Any>) {
        parseState(state, IgnoreStatusSuccess, GameStatusErrorHandler)
    }
}
