/*
 * Callback that asks the PartySpectatorModel to refetch the room red-bag count, and does nothing
 * when liveRoomInfo or its roomId is null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.party.PartySpectatorModel

internal class BasePartySpectatorFragmentInitObserver24_1_1_1(val fragment: BasePartySpectatorFragment<*, *>) : Function0<Unit> {
    override fun invoke() {
        val it = fragment
        it.liveRoomInfo?.let {
            it.roomId?.let {
                (fragment.viewModel as PartySpectatorModel).getRoomRedBagCount(it)
            }
        }
    }
}
