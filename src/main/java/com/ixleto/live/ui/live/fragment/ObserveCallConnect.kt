/*
 * Observer for the call-connect result: parseState sends a success to ObserveCallConnected and a
 * failure to ObserveCallConnectError, each built fresh around this fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallConnectResp
import kotlin.jvm.internal.Lambda

class ObserveCallConnect(private val fragment: GameCallVideoFragment) : Lambda<Unit>(1),
    (ResultState<CallConnectResp>) -> Unit {
    override fun invoke(state: ResultState<CallConnectResp>) {
        parseState(state, ObserveCallConnected(fragment), ObserveCallConnectError(fragment))
    }
}
