/*
 * Forwards each DisplayUserBean ResultState to parseState, together with a
 * LiveSpectatorInitObserver8Success bound to the fragment and the singleton
 * LiveSpectatorInitObserver8Error; a new Success handler is built for every state.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.DisplayUserBean

class LiveSpectatorInitObserver8(private val fragment: LiveSpectatorFragment) : (ResultState<DisplayUserBean>) -> Unit {
    override fun invoke(state: ResultState<DisplayUserBean>) {
        parseState(state, LiveSpectatorInitObserver8Success(fragment), LiveSpectatorInitObserver8Error)
    }
}
