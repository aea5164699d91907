/*
 * Callback that opens the fragment's user dialog with a null argument.
 */
package com.ixleto.live.ui.party.fragment

/**
 * Shows the user dialog.
 */
internal class ShowUserDialog(
    private val fragment: PartyAnchorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.showUserDialog(null)
    }
}
