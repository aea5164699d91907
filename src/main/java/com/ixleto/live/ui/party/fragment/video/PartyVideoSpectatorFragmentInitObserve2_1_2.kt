/*
 * The callback for the game win popup. Unless the current user is the room's anchor, it opens the
 * game list popup with GameUtils.gameGroups and the anchor id.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import android.content.Context
import com.ixleto.live.popup.GameListPopup
import com.ixleto.live.ui.game.GameUtils
import kotlin.jvm.internal.Lambda
import account.UserSession

internal class PartyVideoSpectatorFragmentInitObserve2_1_2(
    private val fragment: PartyVideoSpectatorFragment,
    private val context: Context
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // The anchor id is compared with the session user id, so the anchor never gets the game
        // list from here.
        if (fragment.liveRoomInfo?.userId != UserSession.getUserId()) {
            // A missing anchor id is passed as an empty string.
            GameListPopup.show(context, GameUtils.gameGroups, (fragment.liveRoomInfo?.userId ?: "").toString())
        }
    }
}
