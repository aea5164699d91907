/*
 * Handles any Throwable by asking the fragment to request room entry again with false, without
 * looking at the error.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class InitObserver10(
    private val fragment: BasePartyAnchorFragment<*, *>
) : Lambda<Unit>(1), (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        fragment.requestEnterRoom(false)
    }
}
