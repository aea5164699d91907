/*
 * A callback that opens the gift dialog through the fragment's countDownHelper and passes the
 * party seat view's current seat data.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

internal class BottomBuilderAction6(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        val proxy = fragment.countDownHelper
        // When countDownHelper is null, the call is ignored and no dialog appears.
        if (proxy != null) {
            proxy.showGiftDialog(seatData = fragment.mBinding.partySeat.seatData)
        }
    }
}
