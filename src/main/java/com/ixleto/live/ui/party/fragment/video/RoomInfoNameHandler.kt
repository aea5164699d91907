/*
 * Writes the given room name into the header's room-name text view exactly as received.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function1

internal class RoomInfoNameHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        fragment.mPartyBinding.vHeader.mBinding.tvRoomName.text = p1
    }
}
