/*
 * Passes each changed SmartFoxServer room variable straight to the listener's
 * onRoomVariableChanged method.
 */
package com.ixleto.live.ui.party.fragment.base

import kotlin.jvm.internal.Lambda
import sfs2x.client.entities.variables.RoomVariable

internal class RoomVariableCallback(private val fragment: PartyImListener) :
    Lambda<Unit>(1), (RoomVariable) -> Unit {
    override fun invoke(rv: RoomVariable) {
        fragment.onRoomVariableChanged(rv)
    }
}
