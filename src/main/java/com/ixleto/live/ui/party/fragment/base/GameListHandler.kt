/*
 * Handles a loaded list of game ids. It shows the bottom game entry only when the list is
 * non-empty, stores the list as GameUtils.pendingGameIds, then starts the game rank request for
 * the current live id.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.party.PartyAnchorModel

internal class GameListHandler(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        fragment.mPartyBinding.bottom.gameVisible.setValue(list.isNotEmpty())
        GameUtils.pendingGameIds = list
        (fragment.viewModel as PartyAnchorModel).startGameRank(fragment.mLiveInfo.liveId)
    }
}
