/*
 * Acts on the fetched party room. When the room has a room id, the cover is uploaded for that
 * room. Otherwise the user is routed to the party cover settings screen.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.PartyRoomResp
import com.ixleto.live.utils.PartyCoverUploader
import com.ixleto.live.utils.route.RouteBuilder
import account.UserSession

internal class PartyCoverLambda(private val fragment: PartySpectatorFragment) :
    (PartyRoomResp) -> Unit {

    override fun invoke(data: PartyRoomResp) {
        // A null roomId and an empty roomId both take the else branch, because the safe call gives
        // null, and null is not equal to true.
        if (data.roomId?.isNotEmpty() == true) {
            val liveType = UserSession.current.live?.liveType
            PartyCoverUploader(fragment, fragment.requireContext())
                .upload(
                    fragment.viewModel,
                    liveType,
                    data.roomId,
                    PartyCoverCloseLambda(fragment)
                )
        } else {
            RouteBuilder.navigate(
                RouteBuilder.builder("/set/SetPartyCoverActivity"),
                fragment.requireActivity()
            )
        }
    }
}
