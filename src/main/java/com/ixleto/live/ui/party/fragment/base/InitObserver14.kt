/*
 * Ignores the Boolean it receives and asks the fragment to refresh its state on every emission.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class InitObserver14(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.refreshState()
    }
}
