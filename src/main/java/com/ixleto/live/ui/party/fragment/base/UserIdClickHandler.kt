/*
 * Opens the party user profile popup for a tapped user id, with the same arguments as the
 * consumption list handler.
 */
package com.ixleto.live.ui.party.fragment.base

class UserIdClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId, true, null)
    }
}
