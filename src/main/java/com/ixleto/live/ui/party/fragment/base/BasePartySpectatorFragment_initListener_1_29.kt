/*
 * Handler that asks the view model for the room's red bag list. It sends no request when the room
 * info or its roomId is null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.viewmodel.live.BaseLiveViewModel

internal class BasePartySpectatorFragment_initListener_1_29(
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        val info = fragment.liveRoomInfo
        if (info != null) {
            val roomId = info.roomId
            if (roomId != null) {
                (fragment.viewModel as BaseLiveViewModel).getRedBagList(roomId)
            }
        }
    }
}
