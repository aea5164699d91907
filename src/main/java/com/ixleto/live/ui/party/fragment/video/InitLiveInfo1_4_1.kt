package com.ixleto.live.ui.party.fragment.video

/**
 * Opens the profile of whichever user id the live info view reports.
 */
internal class InitLiveInfo1_4_1(private val fragment: PartyVideoSpectatorFragment) : Function1<Long, Unit> {
    override fun invoke(p1: Long) {
        fragment.openUserProfile(p1)
    }
}
