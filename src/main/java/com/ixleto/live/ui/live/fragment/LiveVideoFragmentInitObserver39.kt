/*
 * Takes the room's red bag count result and hands it to parseState, which passes a successful
 * RedBagRoomCountResp to a new callback bound to the same fragment.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentInitObserver39(
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(1), Function1<ResultState<RedBagRoomCountResp>, Unit> {

    override fun invoke(resultState: ResultState<RedBagRoomCountResp>) {
        parseState(resultState, LiveVideoFragmentInitObserver39Callback(fragment))
    }
}
