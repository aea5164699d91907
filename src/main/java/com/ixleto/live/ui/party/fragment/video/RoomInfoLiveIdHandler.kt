/*
 * Opens the party user profile popup for the given id, with true and null as the other two
 * arguments.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function1

internal class RoomInfoLiveIdHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        fragment.showPartyUserProfilePopup(p1, true, null)
    }
}
