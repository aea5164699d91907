/*
 * Observer that, on a successful result, stores the list in seatList and then calls updateSeats,
 * so updateSeats sees the new list.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState

internal class InitObserve11(private val fragment: PartyVideoSpectatorFragment) : Function1<ResultState<List<*>>, Unit> {
    override fun invoke(result: ResultState<List<*>>) {
        // Only onSuccess is supplied, so other states get no handler here.
        result.parseState(
            onSuccess = { list ->
                fragment.seatList = list
                fragment.updateSeats()
            },
        )
    }
}
