package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function1

/**
 * Shows the room name given by the room info callback.
 */
internal class RoomInfoNameHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Writes into the header's nested binding.
        fragment.mPartyBinding.vHeader.binding.tvRoomName.text = p1
    }
}
