/*
 * Unwraps a game-rank list result; parseState hands the untyped list to
 * PartyVideoSpectatorFragmentInitObserve2_1, which decides whether to show the win popup.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve2(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<List<*>>) -> Unit {
    override fun invoke(it: ResultState<List<*>>) {
        it.parseState(PartyVideoSpectatorFragmentInitObserve2_1(fragment))
    }
}
