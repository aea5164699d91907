/*
 * Opens the contribution list popup for the current party room when an id for it can be found.
 */
package com.ixleto.live.ui.party.fragment.base

import android.view.View
import com.ixleto.live.popup.ExpertRoomContributionListPopup

internal class InitListenerContributionCallback(
    private val fragment: BasePartySpectatorFragment<*, *>,
) : (View) -> Unit {
    override fun invoke(v: View) {
        // Falls back to the anchor's userId as a string when roomId is null. Without liveRoomInfo
        // both are null and the click does nothing.
        val partyRoomId = fragment.liveRoomInfo?.roomId
            ?: fragment.liveRoomInfo?.userId?.toString()
        if (partyRoomId != null) {
            ExpertRoomContributionListPopup.show(
                context = fragment.requireContext(),
                roomId = partyRoomId,
                anchorId = fragment.liveRoomInfo?.userId,
            )
        }
    }
}
