package com.ixleto.live.ui.party.fragment.base

/**
 * What the party page fragments tell their fragments before the page goes to the floating window.
 */
interface PartyFragmentLifecycle {
    /** Stores what the floating window needs to show this room. */
    fun saveFloatingState()
}
