/*
 * Callback that opens the game list popup for the current room, using GameUtils.gameGroups. It
 * does nothing when the signed-in account is this room's host.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.ui.game.GameUtils

internal class LiveSpectatorObserver_1_1_2(private val fragment: LiveSpectatorFragment) :
    () -> Unit {
    override fun invoke() {

        if (fragment.mLiveInfo?.userId == AccountSession.getUserId()
        ) { //如果是主播，不显示游戏列表
            return
        }
        // A missing liveId becomes an empty-string room id rather than null.
        val roomId: String = (fragment.mLiveInfo?.liveId ?: "").toString()
        GameListPopup.show(
            fragment.requireContext(),
            GameUtils.gameGroups,
            roomId
        )
    }
}
