/*
 * Handles the result of a party-room request for the spectator fragment: parseState receives a
 * success handler holding the fragment, so a PartyRoomResp is acted on by
 * PartyVideoSpectatorFragmentInitObserve15_1.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PartyRoomResp
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve15(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<PartyRoomResp>) -> Unit {
    override fun invoke(it: ResultState<PartyRoomResp>) {
        it.parseState(PartyVideoSpectatorFragmentInitObserve15_1(fragment))
    }
}
