/*
 * Opens the party user profile popup for the given user id, passing true and null.
 */
package com.ixleto.live.ui.party.fragment.base

internal class RedBagUserProfileAction(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (Long) -> Unit {
    override fun invoke(userId: Long) {
        fragment.showPartyUserProfilePopup(userId, true, null)
    }
}
