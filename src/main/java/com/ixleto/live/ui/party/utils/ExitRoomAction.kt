/*
 * Wraps proxy.exitRoom() as a no-argument function so it can be passed as a callback.
 */
package com.ixleto.live.ui.party.utils

internal class ExitRoomAction(
    private val proxy: RoomControlProxy,
) : Function0<Unit> {
    override fun invoke() {
        proxy.exitRoom()
    }
}
