/*
 * Handles the cross-room PK ranking result state; parseState passes a successful
 * LiveCrossRoomPkRankResp to a callback that shows the ranking popup, and failures to a handler
 * that ignores them.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.LiveCrossRoomPkRankResp
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver41(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<ResultState<LiveCrossRoomPkRankResp>, Unit> {

    override fun invoke(resultState: ResultState<LiveCrossRoomPkRankResp>) {
        parseState(resultState, LiveVideoFragmentInitObserver41Callback(fragment), LiveVideoFragmentInitObserver41ErrorHandler)
    }
}
