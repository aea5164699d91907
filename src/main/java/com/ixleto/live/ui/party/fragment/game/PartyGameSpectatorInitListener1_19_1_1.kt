/*
 * Callback given to the magic lamp popup that shows the gift dialog through countDownHelper with
 * the party seat data; skipped when countDownHelper is null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class PartyGameSpectatorInitListener1_19_1_1(private val fragment: PartyGameSpectatorFragment) :
    Function0<Unit> {
    override fun invoke() {
        val giftManager = fragment.countDownHelper
        giftManager?.showGiftDialog(
            seatData = fragment.binding.partySeat.seatData
        )
    }
}
