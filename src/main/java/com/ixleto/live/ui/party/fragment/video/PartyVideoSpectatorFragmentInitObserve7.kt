/*
 * Unwraps the game list result; parseState forwards the untyped list to
 * PartyVideoSpectatorFragmentInitObserve7_1, which shows it, stores it in GameUtils and starts the
 * game ranking.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve7(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<List<*>>) -> Unit {
    override fun invoke(it: ResultState<List<*>>) {
        it.parseState(PartyVideoSpectatorFragmentInitObserve7_1(fragment))
    }
}
