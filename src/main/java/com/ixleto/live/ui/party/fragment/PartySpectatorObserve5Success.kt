/*
 * Chooses where to go once another user's info has loaded, branching on live.liveType.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.resp.back_resp.InfoOtherResp
import com.ixleto.live.resp.back_resp.toDisplayUserBean
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.RouteBuilder

class PartySpectatorObserve5Success(private val fragment: PartySpectatorFragment) :
    Function1<InfoOtherResp, Unit> {

    override fun invoke(other: InfoOtherResp) {
        val live = other.live
        val type = live?.liveType
        // With types 4 and 6, the user is handed to this fragment's onDisplayUserClick and no
        // navigation happens.
        if (type == (4) || type == 6) {
            fragment.onDisplayUserClick(other.toDisplayUserBean())
            return
        }
        // Type 5 opens PartyGameSpectatorActivity with the user's id under the key anchorId.
        if (type == 5) {
            val builder = RouteBuilder.builder("/party/PartyGameSpectatorActivity")
            builder.withLong(other.userId, "anchorId")
            builder.context = fragment.requireContext()
            builder.navigate(null)
            return
        }
        // For any other type, including a null live, it routes only when live is present and
        // living, and afterwards it calls the party listener's onRoomSwitched with null.
        val target = other.live
        if (target == null) {
            return
        }
        if (!target.living) {
            return
        }
        LiveRoomUtils.otherRouter(other).c(fragment.requireActivity())
        val l = fragment.partyEventListener
        l?.onRoomSwitched(null)
    }
}
