package com.ixleto.live.ui.party.fragment.video

import kotlin.jvm.functions.Function0

/**
 * Joins the room through joinRoomOnce with false.
 */
internal class RoomManagementJoinHandler(
    private val fragment: PartyVideoAnchorFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.joinRoomOnce(false)
    }
}
