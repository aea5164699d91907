/*
 * Click handler that lets the anchor change the game price. It opens a price popup whose
 * confirmation is handled by ModifyPriceConfirmListener. When no game response is cached, it
 * requests the game data instead.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.party.ModifyPricePopup
import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel

internal class ModifyPriceClickListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val isAnchor = fragment.isAnchor()
        // Taps from anyone who is not the anchor are ignored.
        if (isAnchor) {
            val resp = fragment.partyGameResp
            if (resp != null) {
                ModifyPricePopup.show(
                    context = fragment.requireContext(),
                    partyGameResp = resp,
                    gameAsset = fragment.liveInfo?.gameAsset,
                    gamePrice = fragment.liveInfo?.gamePrice,
                    onOk = ModifyPriceConfirmListener(fragment)
                )
            } else {
                // With no liveInfo or gameType, nothing is requested.
                fragment.liveInfo?.gameType?.let { gameType ->
                    (fragment.viewModel as PartyGamePlayModel).getOnePartyGame(gameType.toInt())
                }
            }
        }
    }
}
