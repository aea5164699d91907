/*
 * Handles the list of game wins for the party room. It records the room's live id in
 * GameUtils.recordedGameIds, then shows GamePlayWinPopup, whose callback may open the game list.
 */
package com.ixleto.live.ui.party.fragment

import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.popup.GamePlayWinPopup
import com.ixleto.live.ui.game.GameUtils

class PartySpectatorObserve2Success(private val fragment: PartySpectatorFragment) : Function1<List<Any?>, Unit> {

    /**
     * When GameUtils.isGameShowing is set, nothing is recorded and no popup is shown.
     */
    override fun invoke(winAwards: List<Any?>) {
        if (GameUtils.isGameShowing) {
            return
        }
        val fragment2 = fragment
        val roomInfo = fragment2.roomInfo
        if (roomInfo != null) {
            GameUtils.recordedGameIds.add(roomInfo.getLiveId())
        }
        val context = fragment2.context
        // The popup needs a non-empty list and a context; context is null while the fragment is
        // not attached, and then nothing is shown.
        if (CollectionUtils.isNotEmpty(winAwards) && context != null) {
            GamePlayWinPopup.show(context, winAwards, PartySpectatorObserve2WinCallback(fragment2, context))
        }
    }

}
