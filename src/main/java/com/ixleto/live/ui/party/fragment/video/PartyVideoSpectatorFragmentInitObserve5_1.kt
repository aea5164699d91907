/*
 * Decides what to do with another user's info by the type of their current live. Types 4 and 6
 * open a user card in this fragment. Type 5 opens the party game spectator screen with that user
 * as anchor. Any other type switches rooms only if the user is living.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toDisplayUserBean
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.RouteBuilder
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve5_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (InfoOtherResp) -> Unit {
    override fun invoke(it: InfoOtherResp) {
        // A null live or liveType falls into else, where living is not true, so nothing happens.
        when (it.live?.liveType) {
            4, 6 -> {
                fragment.onUserCardClick(it.toDisplayUserBean())
            }
            5 -> {
                RouteBuilder.getInstance().apply {
                    path = "/party/PartyGameSpectatorActivity"
                    // The user id is sent under the key anchorId.
                    withLong(it.userId, "anchorId")
                    context = fragment.requireContext()
                }.navigate(null)
            }
            else -> {
                if (it.live?.living == true) {
                    LiveRoomUtils.otherRouter(it).c(fragment.requireActivity())
                    // After routing to the other room, the room listener is told to exit; with a
                    // null roomListener the current room is not left.
                    fragment.roomListener?.onExit(null)
                }
            }
        }
    }
}
