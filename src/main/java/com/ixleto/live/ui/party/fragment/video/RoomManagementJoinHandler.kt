/*
 * Gives callers a no-argument callback that starts a room entry request on the fragment, and holds
 * only the fragment reference.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import kotlin.jvm.functions.Function0

/**
 * Joins the room through requestEnterRoom with false.
 */
internal class RoomManagementJoinHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.requestEnterRoom(false)
    }
}
