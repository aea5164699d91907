/*
 * Throws NullPointerException on every call, whatever Long value it receives.
 */
package com.ixleto.live.ui.party.fragment.base

internal class UnreachableLongAction : (Long) -> Unit {
    override fun invoke(value: Long) {
        throw NullPointerException()
    }
}
