/*
 * Routes a result whose success updates the header follow state. Success goes to
 * PartyVideoSpectatorFragmentInitObserve4_1, and failures go to the shared object
 * PartyVideoSpectatorFragmentInitObserve4_2, which leaves the header unchanged.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve4(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<Any>) -> Unit {
    override fun invoke(it: ResultState<Any>) {
        it.parseState(
            PartyVideoSpectatorFragmentInitObserve4_1(fragment),
            PartyVideoSpectatorFragmentInitObserve4_2
        )
    }
}
