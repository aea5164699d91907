/*
 * Routes a back press by its Boolean argument: when true the fragment minimizes the room,
 * otherwise it requests room entry.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda

internal class BackPressedCallback(private val fragment: BasePartyAnchorFragment<*, *>) :
    Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(isHost: Boolean) {
        if (isHost) {
            fragment.minimizeRoom()
        } else {
            fragment.requestRoomEntry()
        }
    }
}
