/*
 * On a party-room response, either uploads a party cover for the returned room or sends the user
 * to the cover-setting screen, depending on the room id.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.PartyRoomResp
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.utils.PartyCoverUploader
import com.ixleto.live.utils.route.RouteBuilder
import kotlin.jvm.internal.Lambda
import account.UserSession

internal class PartyVideoSpectatorFragmentInitObserve15_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (PartyRoomResp) -> Unit {
    override fun invoke(resp: PartyRoomResp) {
        // Only roomId is checked, so null or "" sends the user to /set/SetPartyCoverActivity
        // instead of uploading.
        val hasCover = !resp.roomId.isNullOrEmpty()
        if (hasCover) {
            // The panel is cleared before the upload starts; a null eventListener means nothing is
            // cleared.
            fragment.eventListener?.clearPanel(null)
            // liveType is null when the session has no live, and is passed to the uploader as it
            // is.
            val liveType = UserSession.instance().live?.liveType
            PartyCoverUploader(fragment, fragment.requireContext()).upload(fragment.viewModel, liveType, resp.roomId)
        } else {
            RouteBuilder.start(RouteBuilder.builder("/set/SetPartyCoverActivity"), fragment.requireActivity())
        }
    }
}
