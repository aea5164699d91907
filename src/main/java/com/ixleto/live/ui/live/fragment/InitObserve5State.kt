/*
 * Routes a call-connect result through parseState: success goes to initObserve5Connect, and errors
 * go to initObserve5Error, which finishes the call.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CallConnectResp

internal fun CallVideoFragment.initObserve5State(): (ResultState<CallConnectResp>) -> Unit = {
    parseState(it, initObserve5Connect(), initObserve5Error())
}
