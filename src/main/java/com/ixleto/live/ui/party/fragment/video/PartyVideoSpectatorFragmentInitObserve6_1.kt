/*
 * Sets the header follow indicator to the returned flag, so false clears it, unlike
 * PartyVideoSpectatorFragmentInitObserve4_1.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve6_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isFollowed: Boolean) {
        fragment.mPartyBinding.vHeader.setUserFollower(isFollowed)
    }
}
