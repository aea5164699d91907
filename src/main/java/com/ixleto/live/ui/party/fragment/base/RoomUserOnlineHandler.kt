/*
 * Shows the online user popup as a persistent popup bound to the fragment lifecycle. It is fed the
 * live id, anchor user id, live type and administrator list. Its two handlers route user taps to
 * the profile popup by id and to the chat dialog by user entry.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.RoomUserOnlinePopup
import com.ixleto.live.utils.PopupCallStarter

class RoomUserOnlineHandler(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        PopupCallStarter.showPersistentPopup(
            RoomUserOnlinePopup(
                fragment.requireContext(),
                fragment.viewModel,
                fragment.mLiveInfo.liveId,
                fragment.mLiveInfo.userId,
                fragment.liveType,
                fragment.administratorUsers,
                UserIdClickHandler(fragment),
                UserBasicVoClickHandler(fragment)
            ),
            lifecycle = fragment.lifecycle
        )
    }
}
