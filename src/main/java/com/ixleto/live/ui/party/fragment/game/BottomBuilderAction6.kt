package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.utils.GiftDialogProxy
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction6(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        val proxy = fragment.mGiftDialogProxy
        // Without a gift dialog proxy nothing opens; the current seat data is passed along.
        if (proxy != null) {
            GiftDialogProxy.showDialog(proxy, null,
                fragment.mBinding.partySeat.seatData, null, 5)
        }
    }
}
