/*
 * Stores the loaded game list in GameUtils.gameList and enables the bottom bar's game entry only
 * when the list is non-empty, then starts the game rank for the current room.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.databinding.FragmentPartySpectatorBinding
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel

class PartySpectatorObserve7Success(private val fragment: PartySpectatorFragment) :
    Function1<List<Any?>, Unit> {

    override fun invoke(awardsList: List<Any?>) {
        val binding = fragment.binding as FragmentPartySpectatorBinding
        binding.bottom.setGameEnabled(!awardsList.isEmpty())
        GameUtils.gameList = awardsList
        // Without room info the rank request is skipped, but by then the list and the button state
        // have already been set.
        val liveId = (fragment.roomInfo ?: return).getLiveId()
        (fragment.viewModel as PartySpectatorFragmentModel).startGameRank(liveId)
    }

}
