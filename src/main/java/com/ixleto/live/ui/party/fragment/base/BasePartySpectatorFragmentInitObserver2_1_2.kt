/*
 * Opens the game list popup for every viewer except the room owner, whose user id matches the
 * session's. With no room info the list still opens.
 */
package com.ixleto.live.ui.party.fragment.base

import android.content.Context

import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.ui.game.GameUtils

import account.UserSession

/**
 * Opens the game list for viewers who are not the room owner.
 */
internal class BasePartySpectatorFragmentInitObserver2_1_2(
    val context: Context,
    val fragment: BasePartySpectatorFragment<*, *>,
) : Function0<Unit> {
    override fun invoke() {
        val info = this.fragment.liveRoomInfo
        if (info == null || info.userId != UserSession.getUserId2()) {
            val info2 = this.fragment.liveRoomInfo
            // The live id is passed as a string, and is empty when room info is missing.
            val tempLiveId = (if (info2 != null) info2.liveId else "").toString()
            GameListPopup.Companion.show(this.context, GameUtils.gameGroups, tempLiveId)
            return
        }
        return
    }
}
