/*
 * Opens the fragment's user dialog with a null argument when invoked.
 */
package com.ixleto.live.ui.party.fragment

class ShowUserDialogNullAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.showUserDialog(null)
    }
}
