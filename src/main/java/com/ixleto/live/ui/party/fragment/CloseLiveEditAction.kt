/*
 * Closes the fragment's live edit view when invoked, and does nothing while that view is null.
 */
package com.ixleto.live.ui.party.fragment

class CloseLiveEditAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.liveEditView?.close()
    }
}
