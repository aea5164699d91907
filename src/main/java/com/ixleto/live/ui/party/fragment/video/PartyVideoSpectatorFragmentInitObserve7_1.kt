/*
 * Shows the received game list in the bottom bar, caches it in GameUtils.gameList, then asks the
 * spectator model to start game ranking for the current live.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.viewmodel.party.PartySpectatorModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve7_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        fragment.mPartyBinding.bottom.updateGameList(it)
        // The unchecked cast takes every element as a GameVo.
        GameUtils.gameList = it as List<GameVo>
        // Ranking is not started when there is no room info or live id; the cast throws if
        // viewModel is not a PartySpectatorModel.
        fragment.liveRoomInfo?.liveId?.let { liveId ->
            (fragment.viewModel as PartySpectatorModel).startGameRank(liveId)
        }
    }
}
