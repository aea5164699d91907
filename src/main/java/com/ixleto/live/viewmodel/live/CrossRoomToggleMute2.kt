/*
 * Callback on any value whose invoke ignores it and does nothing.
 */
package com.ixleto.live.viewmodel.live

internal class CrossRoomToggleMute2 : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
    }
}
