package com.ixleto.live.ui.party.fragment

import com.ixleto.live.ui.game.GameUtils

/**
 * Stores the game list, toggles the game entry and requests the game rank.
 */
internal class ApplyGameList(
    private val fragment: PartyAnchorFragment
) : (List<Any>) -> Unit {
    override fun invoke(
        list: List<Any>
    ) {
        // An empty list hides the game entry.
        val show = list.isNotEmpty()
        fragment.mPartyBinding.bottom.setGameVisible(
            show = show
        )
        // The list is stored globally in GameUtils, so it outlives this fragment.
        GameUtils.gameList = list
        // The rank is requested even when the list is empty.
        fragment.viewModel.startGameRank(
            liveId = fragment.mLiveInfo.liveId
        )
    }
}
