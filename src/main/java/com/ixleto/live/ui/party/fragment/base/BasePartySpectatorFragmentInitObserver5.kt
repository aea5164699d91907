/*
 * Unwraps a result that holds a user info response, an extra command string and an optional
 * from-type code, and passes only the success triple to BasePartySpectatorFragmentInitObserver5_1.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp

internal class BasePartySpectatorFragmentInitObserver5(val fragment: BasePartySpectatorFragment<*, *>) : Function1<ResultState<Triple<InfoOtherResp, String, Int?>>, Unit> {
    override fun invoke(result: ResultState<Triple<InfoOtherResp, String, Int?>>) {
        parseState(
            result,
            onSuccess = BasePartySpectatorFragmentInitObserver5_1(fragment)
        )
    }
}
