/*
 * Implements a Long callback that opens the user profile popup for the given user.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

/** 房间信息弹窗回调：展示该用户的资料弹窗（值为 userId）。 */
internal class PartyGameAnchorRoomInfoUserHandler(
    private val fragment: PartyGameAnchorFragment
) : (Long) -> Unit {

    /**
     * Makes the same call as PartyGameAnchorRoomManagementUserHandler, with fixed true and null
     * arguments.
     */
    override fun invoke(value: Long) {
        fragment.showPartyUserProfilePopup(value, true, null)
    }
}
