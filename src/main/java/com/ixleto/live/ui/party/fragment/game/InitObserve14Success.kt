/*
 * Handles a party room response for the spectator fragment. When the room has a roomId, it calls
 * update(null) on the fragment's event listener, if one is set, and uploads a cover through
 * PartyCoverUploader using the live type from the current UserSession. Otherwise it routes to the
 * party cover setup screen.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.PartyRoomResp
import com.ixleto.live.utils.PartyCoverUploader
import com.ixleto.live.utils.route.RouteBuilder
import kotlin.jvm.internal.Lambda
import account.UserSession
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve14Success(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<PartyRoomResp, Unit>
{
    override operator fun invoke(it: PartyRoomResp) {
        val room = it
        val roomId = room.roomId
        // Both null and "" count as having no room, while a roomId such as "123" takes the upload
        // branch.
        if (roomId != null && roomId.length > 0) {
            val partyGameEventViewListener = fragment.eventListener
            if (partyGameEventViewListener != null) {
                partyGameEventViewListener.update(null)
            }
            // When the session has no live, liveType is null and is passed to the uploader as
            // null.
            val liveDto = UserSession.get().live
            val liveType = liveDto?.liveType
            PartyCoverUploader(fragment, fragment.requireContext()).upload(
                fragment.viewModel, liveType, room.roomId
            )
        } else {
            // No party room yet: let the user set up a cover first
            val builder = RouteBuilder.builder("/set/SetPartyCoverActivity")
            RouteBuilder.start(builder, fragment.requireActivity())
        }
    }
}
