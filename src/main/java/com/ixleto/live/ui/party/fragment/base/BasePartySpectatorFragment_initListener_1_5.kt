/*
 * Handler that shows the room's online-user popup as a persistent popup bound to the fragment
 * lifecycle. The popup is built from the room info's liveId and userId, the party type and the
 * administrators. Its two callbacks open a user's profile popup, and either refresh the party
 * countdown or open the gift dialog.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.RoomUserOnlinePopup
import com.ixleto.live.utils.PopupCallStarter

internal class BasePartySpectatorFragment_initListener_1_5(
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        val info = fragment.liveRoomInfo
        // Without room info, no popup is shown.
        if (info != null) {
            PopupCallStarter.showPersistentPopup(
                RoomUserOnlinePopup(
                    fragment.requireContext(),
                    fragment.viewModel,
                    info.liveId,
                    info.userId,
                    fragment.partyType,
                    fragment.administrators,
                    BasePartySpectatorFragment_initListener_1_5_1_1(fragment),
                    BasePartySpectatorFragment_initListener_1_5_1_2(fragment),
                ),
                lifecycle = fragment.lifecycle,
            )
        }
    }
}
