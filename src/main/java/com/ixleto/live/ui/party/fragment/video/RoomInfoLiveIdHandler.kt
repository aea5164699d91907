package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function1

/**
 * Opens the profile of the user whose id is given.
 */
internal class RoomInfoLiveIdHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        fragment.showPartyUserProfileOnce(p1)
    }
}
