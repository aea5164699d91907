package com.ixleto.live.ui.party.fragment

/**
 * Shows the profile of a user picked in the gift dialog.
 */
internal class OnGiftDialogUserSelected(
    private val fragment: PartyAnchorFragment
) : (Long) -> Unit {
    /**
     * Opens the profile of the user picked in the gift dialog.
     */
    override fun invoke(
        userId: Long
    ) {
        fragment.showUserProfile(
            userId = userId
        )
    }
}
