package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function1

internal class InitListenerBalanceLambda(
    private val fragment: PartyVideoAnchorFragment
) : Function1<Long, Unit> {

    /**
     * Opens the party profile for the user id passed in.
     */
    override fun invoke(p1: Long) {
        fragment.showPartyUserProfileOnce(p1)
    }
}
