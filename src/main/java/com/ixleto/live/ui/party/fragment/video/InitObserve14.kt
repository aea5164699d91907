/*
 * On a successful Boolean result, calls setBackPackRed on the bottom view with 0 when the value is
 * true and 8 when it is false.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class InitObserve14(private val fragment: PartyVideoSpectatorFragment) : Function1<ResultState<Boolean>, Unit> {
    override fun invoke(result: ResultState<Boolean>) {
        result.parseState(
            onSuccess = { hasActivate ->
                fragment.mPartyBinding.bottom.setBackPackRed(if (hasActivate) 0 else 8)
            },
        )
    }
}
