/*
 * Routes a display-user result through parseState. A successful DisplayUserBean goes to
 * LiveSpectatorObserver_10_1, and an AppException goes to LiveSpectatorObserver_10_2. Both act on
 * the same fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.DisplayUserBean

internal class LiveSpectatorObserver_10(
    private val fragment: LiveSpectatorFragment,
) : (ResultState<DisplayUserBean>) -> Unit {
    override fun invoke(resultState: ResultState<DisplayUserBean>) {
        resultState.parseState(
            LiveSpectatorObserver_10_1(fragment),
            LiveSpectatorObserver_10_2(fragment),
        )
    }
}
