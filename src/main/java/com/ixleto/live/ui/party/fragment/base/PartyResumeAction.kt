package com.ixleto.live.ui.party.fragment.base

/**
 * Forwards the action to the fragment's onPartyResumed().
 */
internal class PartyResumeAction(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        // Kept as a separate object so callers can hold a plain function reference.
        fragment.onPartyResumed()
    }
}
