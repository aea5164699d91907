/*
 * Callback for the price popup's confirmation that sends the chosen asset and price, together with
 * the room's liveId, to the view model.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel

internal class ModifyPriceConfirmListener(private val fragment: GamePlayFragment) : (Int, Long) -> Unit {
    override fun invoke(asset: Int, price: Long) {
        val liveId = fragment.liveInfo?.liveId ?: return
        (fragment.viewModel as PartyGamePlayModel).partyGamePrice(asset, liveId, price)
    }
}
