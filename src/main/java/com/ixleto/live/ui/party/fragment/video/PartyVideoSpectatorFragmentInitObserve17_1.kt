/*
 * Shows the magic lamp win-reward popup for a lottery result in the fragment's context;
 * requireContext throws if the fragment is detached when the result arrives.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve17_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (PayerLampLotteryResp) -> Unit {
    override fun invoke(it: PayerLampLotteryResp) {
        MagicLampWinRewardPopup.show(fragment.requireContext(), it)
    }
}
