package com.ixleto.live.ui.party.fragment

/**
 * Shows the profile of a user picked from a gift.
 */
internal class OnGiftUserSelected(
    private val fragment: PartyAnchorFragment
) : (Long) -> Unit {
    /**
     * Opens the profile of the user picked from a gift.
     */
    override fun invoke(
        userId: Long
    ) {
        fragment.showUserProfile(
            userId = userId
        )
    }
}
