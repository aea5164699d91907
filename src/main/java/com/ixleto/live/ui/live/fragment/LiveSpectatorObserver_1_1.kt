/*
 * Shows the game win popup with the rank list unless a game is already showing. Before that, it
 * records the room's live id in GameUtils.recordedGameIds when one is known.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.resp.back_resp.GameRankResp
import com.ixleto.live.popup.GamePlayWinPopup
import com.ixleto.live.ui.game.GameUtils

internal class LiveSpectatorObserver_1_1(
    private val fragment: LiveSpectatorFragment,
) : (List<GameRankResp>) -> Unit {
    override fun invoke(gameList: List<GameRankResp>) {
        if (!GameUtils.isGameShowing) {
            val liveId = fragment.mLiveInfo?.liveId
            if (liveId != null) {
                GameUtils.recordedGameIds.add(liveId)
            }
            GamePlayWinPopup.show(
                fragment.requireContext(),
                gameList,
                LiveSpectatorObserver_1_1_2(fragment)
            )
        }
    }
}
