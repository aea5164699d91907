/*
 * When no game is showing, records the room's live id in GameUtils.recordedGameIds and shows the
 * game win popup for the result list, whose action opens the game list.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.popup.GamePlayWinPopup
import com.ixleto.live.ui.game.GameUtils

internal class BasePartySpectatorFragmentInitObserver2_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function1<Any, Unit> {
    override fun invoke(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val resultList = value as List<Nothing>
        if (!GameUtils.isGameShowing) {
            val roomInfo = this.fragment.liveRoomInfo
            if (roomInfo != null) {
                // The live id is recorded even when the result list is empty.
                GameUtils.recordedGameIds.add(roomInfo.liveId)
            }
            val context = this.fragment.context
            // A detached fragment has no context, so the popup is skipped instead of failing.
            if (!resultList.isEmpty() && context != null) {
                GamePlayWinPopup.Companion.show(context, resultList, BasePartySpectatorFragmentInitObserver2_1_2(context, this.fragment))
            }
        }
        return
    }
}
