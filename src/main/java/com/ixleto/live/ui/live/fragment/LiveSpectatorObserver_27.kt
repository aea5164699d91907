/*
 * Splits a room initialisation result. A LiveInitInfo goes to LiveSpectatorObserver_27_1 to set up
 * the room views, and an AppException goes to LiveSpectatorObserver_27_2 to attempt a rejoin.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.ui.live.bean.LiveInitInfo

internal class LiveSpectatorObserver_27(
    private val fragment: LiveSpectatorFragment,
) : (ResultState<LiveInitInfo>) -> Unit {
    override fun invoke(resultState: ResultState<LiveInitInfo>) {
        resultState.parseState(
            LiveSpectatorObserver_27_1(fragment),
            LiveSpectatorObserver_27_2(fragment),
        )
    }
}
