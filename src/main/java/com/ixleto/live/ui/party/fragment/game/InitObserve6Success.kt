/*
 * Applies a loaded game list. It toggles the bottom bar's game entry, stores the list in
 * GameUtils, then asks the view model to load game info for the current live.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.party.game.PartyGameSpectatorFragmentModel
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve6Success(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<List<Any>, Unit>
{
    /**
     * The list is stored globally in GameUtils, so later readers see the latest response.
     */
    override operator fun invoke(it: List<Any>) {
        // An empty list hides the game entry, and a list of one or more games shows it.
        val games = it
        (fragment.binding as FragmentPartyGameSpectatorBinding).bottom.showGame(!games.isEmpty())
        GameUtils.gameList = games
        val room = fragment.liveRoomInfo
        // Without room info the list is still stored, but no game info is requested.
        if (room != null) {
            (fragment.viewModel as PartyGameSpectatorFragmentModel)
                .loadGameInfo(room.liveId)
        }
    }
}
