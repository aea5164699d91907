/*
 * Handles a back press by always requesting room entry, ignoring the Boolean it receives.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class BackPressedFallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        fragment.requestRoomEntry()
    }
}
