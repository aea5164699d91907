/*
 * Shared no-op callback, kept as a singleton object, for profile events that need no response.
 */
package com.ixleto.live.ui.party.fragment

internal object PartyUserProfileEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
