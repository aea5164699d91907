/*
 * Routes a lamp lottery result. On success the PayerLampLotteryResp goes to
 * PartyVideoSpectatorFragmentInitObserve17_1, which shows the reward popup. On failure the
 * AppException goes to the single shared object PartyVideoSpectatorFragmentInitObserve17_2.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.network.state.ResultState
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve17(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (ResultState<PayerLampLotteryResp>) -> Unit {
    override fun invoke(it: ResultState<PayerLampLotteryResp>) {
        it.parseState(
            PartyVideoSpectatorFragmentInitObserve17_1(fragment),
            PartyVideoSpectatorFragmentInitObserve17_2
        )
    }
}
