/*
 * Routes a result of any payload type. Success goes to PartyVideoSpectatorFragmentInitObserve3_1,
 * and failure goes to the shared object PartyVideoSpectatorFragmentInitObserve3_2.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve3(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<Any>) -> Unit {
    override fun invoke(it: ResultState<Any>) {
        it.parseState(
            PartyVideoSpectatorFragmentInitObserve3_1(fragment),
            PartyVideoSpectatorFragmentInitObserve3_2
        )
    }
}
