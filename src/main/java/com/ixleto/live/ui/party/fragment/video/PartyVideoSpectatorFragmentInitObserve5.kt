/*
 * Unwraps the result of a request for another user's info; parseState passes the InfoOtherResp to
 * PartyVideoSpectatorFragmentInitObserve5_1, which picks where to send the viewer by that user's
 * live type.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.InfoOtherResp
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve5(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<InfoOtherResp>) -> Unit {
    override fun invoke(it: ResultState<InfoOtherResp>) {
        it.parseState(PartyVideoSpectatorFragmentInitObserve5_1(fragment))
    }
}
