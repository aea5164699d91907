/*
 * Decides what to do with another user's profile, based on the live type of that user's live.
 * Types 4 and 6 open the party spectator screen with that liveType and the user's id as anchorId.
 * Type 5 shows the user's card in this fragment. Any other type opens the user's live room only
 * while it is living, then calls update(null) on the event listener.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toDisplayUserBean
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.RouteBuilder
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve4Success(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<InfoOtherResp, Unit>
{
    override operator fun invoke(it: InfoOtherResp) {
        val infoOtherResp = it
        val infoLive = infoOtherResp.live
        val liveType = infoLive?.liveType
        // A null live gives a null liveType, which matches none of 4, 6 or 5 and fails the living
        // check, so nothing happens.
        if (liveType == 4) {
            val route = RouteBuilder.getInstance()
            route.path = "/party/PartySpectatorActivity"
            // putInt and putLong take the value first and the key second.
            route.putInt(4, "liveType")
            route.putLong(infoOtherResp.userId, "anchorId")
            route.context = fragment.requireContext()
            route.navigate(null)
        } else if (liveType == 6) {
            val route = RouteBuilder.getInstance()
            route.path = "/party/PartySpectatorActivity"
            route.putInt(6, "liveType")
            route.putLong(infoOtherResp.userId, "anchorId")
            route.context = fragment.requireContext()
            route.navigate(null)
        } else if (liveType == 5) {
            val displayUserBean = toDisplayUserBean(infoOtherResp)
            fragment.showUserBean(displayUserBean)
        } else if (infoLive != null && infoLive.living) {
            // An example is liveType 1 with living true, which routes to the room, while living
            // false does nothing.
            LiveRoomUtils.otherRouter(infoOtherResp).c(fragment.requireActivity())
            val partyGameEventViewListener = fragment.eventListener
            if (partyGameEventViewListener != null) {
                partyGameEventViewListener.update(null)
            }
        }
    }
}
