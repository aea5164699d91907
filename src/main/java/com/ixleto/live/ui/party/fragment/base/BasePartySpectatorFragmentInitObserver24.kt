/*
 * Observes the room red-bag count result and uses parseState to hand a successful
 * RedBagRoomCountResp to BasePartySpectatorFragmentInitObserver24_1 for the same fragment; no
 * error callback is supplied.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.redbag.RedBagRoomCountResp

internal class BasePartySpectatorFragmentInitObserver24(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState<RedBagRoomCountResp>, Unit> {
    override fun invoke(result: ResultState<RedBagRoomCountResp>) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver24_1(fragment)
        )
    }
}
