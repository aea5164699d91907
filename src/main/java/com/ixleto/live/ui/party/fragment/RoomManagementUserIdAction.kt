/*
 * Room management callback that opens the profile for the given user id.
 */
package com.ixleto.live.ui.party.fragment

internal class RoomManagementUserIdAction(
    private val fragment: PartyAnchorFragment,
) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        fragment.showUserProfile(userId)
    }
}
