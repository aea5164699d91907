/*
 * Observes game-rank results and uses parseState to pass each successful rank list to
 * LiveSpectatorObserver_1_1 for this fragment; only a success handler is given here.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.GameRankResp
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class LiveSpectatorObserver_1(
    private val fragment: LiveSpectatorFragment,
) : (ResultState<List<GameRankResp>>) -> Unit {
    override fun invoke(resultState: ResultState<List<GameRankResp>>) {
        resultState.parseState(LiveSpectatorObserver_1_1(fragment))
    }
}
