package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.party.PartySpectatorFragmentModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve7_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (List<*>) -> Unit {
    /**
     * An empty list hides the game entry but still replaces the shared game list.
     */
    override fun invoke(it: List<*>) {
        fragment.mPartyBinding.bottom.setGameEntryVisible(it.isNotEmpty())
        GameUtils.gameList = it
        // The rank request is skipped when there is no live id.
        fragment.liveRoomInfo?.liveId?.let { liveId ->
            (fragment.viewModel as PartySpectatorFragmentModel).startGameRank(liveId)
        }
    }
}
