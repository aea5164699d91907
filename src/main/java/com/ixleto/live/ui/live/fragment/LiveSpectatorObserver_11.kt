/*
 * Passes a successful other-user info result from parseState to LiveSpectatorObserver_11_1, which
 * switches the fragment to that user; only a success handler is given.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class LiveSpectatorObserver_11(
    private val fragment: LiveSpectatorFragment,
) : (ResultState<InfoOtherResp>) -> Unit {
    override fun invoke(resultState: ResultState<InfoOtherResp>) {
        resultState.parseState(
            LiveSpectatorObserver_11_1(fragment),
        )
    }
}
