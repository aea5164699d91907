/*
 * Applies a loaded game list. The bottom panel is shown only when the list has items, the list is
 * stored in GameUtils.gameList, and then the view model refreshes the games for this live.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameAnchorBinding
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.party.game.PartyGameAnchorFragmentModel

internal class PartyGameAnchorFragmentInitObserve10_1(
    val fragment: PartyGameAnchorFragment
) : (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        (fragment.binding as FragmentPartyGameAnchorBinding).bottom.setPanelVisible(it.isNotEmpty())
        GameUtils.gameList = it
        (fragment.viewModel as PartyGameAnchorFragmentModel).refreshGames(fragment.mLiveInfo.liveId)
    }
}
