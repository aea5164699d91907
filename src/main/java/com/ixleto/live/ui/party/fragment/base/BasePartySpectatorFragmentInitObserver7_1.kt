/*
 * Shows the bottom game entry only for a non-empty list and stores the list in
 * GameUtils.pendingGameIds.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.party.PartySpectatorModel

internal class BasePartySpectatorFragmentInitObserver7_1(val fragment: BasePartySpectatorFragment<*, *>) : Function1<List<Any?>, Unit> {
    override fun invoke(it: List<Any?>) {
        fragment.mPartyBinding.bottom.gameVisible.value = it.isNotEmpty()
        GameUtils.pendingGameIds = it
        // Without liveRoomInfo, visibility and the pending ids still update, but no game list is
        // requested.
        fragment.liveRoomInfo?.let {
            (fragment.viewModel as PartySpectatorModel).requestGameList(it.liveId)
        }
    }
}
