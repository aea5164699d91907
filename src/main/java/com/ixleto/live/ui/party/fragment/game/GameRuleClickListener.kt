/*
 * Click handler for the game rule view: it shows the rule dialog built from the cached game
 * response's slogan, or, when no response is cached yet, asks the view model to fetch that game by
 * its type.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel

internal class GameRuleClickListener(private val fragment: GamePlayFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        val resp = fragment.partyGameResp
        if (resp != null) {
            GlobalDialogManager.showGameRule(fragment.requireContext(), resp.slogan)
        } else {
            // If liveInfo or its gameType is null, the tap does nothing.
            fragment.liveInfo?.gameType?.let { gameType ->
                (fragment.viewModel as PartyGamePlayModel).getOnePartyGame(gameType.toInt())
            }
        }
    }
}
