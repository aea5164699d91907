/*
 * Click handler that starts a party PK through the proxy's result callback, choosing the anchor or
 * spectator view model by the handler's kind.
 */
package com.ixleto.live.ui.party.widget.seat.proxy

import android.view.View
import com.ixleto.live.ui.party.fragment.base.BasePartyAnchorFragment
import com.ixleto.live.ui.party.fragment.base.BasePartySpectatorFragment
import com.ixleto.live.ui.party.fragment.base.PartySeatHandler
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import com.ixleto.live.viewmodel.party.PartySpectatorModel

class SeatHandlerClickListener(private val proxy: TeamPkProxy) : (View) -> Unit {
    override fun invoke(view: View) {
        // A null callback means no handler is attached, so the click is ignored.
        val callback = proxy.resultCallback
        if (callback != null) {
            val handler = callback as PartySeatHandler
            val kind = handler.kind
            val fragment = handler.fragment
            // Kind 0 is handled as the anchor side and every other kind as the spectator side; the
            // casts throw if the fragment type does not match.
            when (kind) {
                0 -> {
                    val anchor = fragment as BasePartyAnchorFragment
                    (anchor.viewModel as PartyAnchorModel).startPartyPk(anchor.mLiveInfo.liveId)
                }
                else -> {
                    val spectator = fragment as BasePartySpectatorFragment
                    val roomInfo = spectator.liveRoomInfo
                    // Without room info there is no live id, so a spectator click does nothing.
                    if (roomInfo != null) {
                        val liveId = roomInfo.liveId
                        (spectator.viewModel as PartySpectatorModel).startPartyPk(liveId)
                    }
                }
            }
        }
    }
}
