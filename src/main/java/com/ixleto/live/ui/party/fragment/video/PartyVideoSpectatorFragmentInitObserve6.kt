/*
 * Unwraps a follow-status check; parseState forwards the Boolean to
 * PartyVideoSpectatorFragmentInitObserve6_1, which writes it into the header.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve6(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<Boolean>) -> Unit {
    override fun invoke(it: ResultState<Boolean>) {
        it.parseState(PartyVideoSpectatorFragmentInitObserve6_1(fragment))
    }
}
