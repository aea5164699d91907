/*
 * Shows the magic lamp win reward popup for a successful lottery response, using the fragment's
 * context.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.popup.MagicLampWinRewardPopup
import com.ixleto.live.resp.back_resp.PayerLampLotteryResp
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve16Success(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<PayerLampLotteryResp, Unit>
{
    override operator fun invoke(it: PayerLampLotteryResp) {
        // requireContext throws if the fragment is no longer attached, so this must run while it
        // is attached.
        val context = fragment.requireContext()
        val resp = it
        MagicLampWinRewardPopup.show(context, resp)
    }
}
