/*
 * Runs when the win popup's callback fires: unless the current session user is the room's user, it
 * opens GameListPopup with the cached GameUtils.gameList and the room's user id as a string.
 */
package com.ixleto.live.ui.party.fragment

import android.content.Context
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.ui.game.GameUtils
import account.UserSession

class PartySpectatorObserve2WinCallback(private val fragment: PartySpectatorFragment,
                                        private val context: Context) : Function0<Unit> {

    override fun invoke() {
        val fragment = fragment
        val roomInfo: LiveRoomInfo? = fragment.roomInfo
        // A null roomInfo also opens the list, and the id argument then falls back to an empty
        // string.
        if (roomInfo == null || roomInfo.getUserId() != UserSession.currentUserId()) {
            GameListPopup.show(context, GameUtils.gameList,
                (fragment.roomInfo?.getUserId() ?: "").toString()
            )
        }
    }
}
