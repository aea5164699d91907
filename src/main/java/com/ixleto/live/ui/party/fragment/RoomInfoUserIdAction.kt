/*
 * Room info callback that opens the user profile for the given user id.
 */
package com.ixleto.live.ui.party.fragment

internal class RoomInfoUserIdAction(
    private val fragment: PartyAnchorFragment,
) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        fragment.showUserProfile(userId)
    }
}
