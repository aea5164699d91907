/*
 * Handles the cross-room PK result state: parseState sends a successful CrossRoomPkResultResp to a
 * callback that may show the settlement popup, and sends failures to a handler that discards them.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.CrossRoomPkResultResp
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver40(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<ResultState<CrossRoomPkResultResp>, Unit> {

    override fun invoke(resultState: ResultState<CrossRoomPkResultResp>) {
        parseState(resultState, LiveVideoFragmentInitObserver40Callback(fragment), LiveVideoFragmentInitObserver40ErrorHandler)
    }
}
