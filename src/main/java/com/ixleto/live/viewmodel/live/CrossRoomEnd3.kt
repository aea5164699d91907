/*
 * Callback on an AppException that ignores the error and does nothing.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

internal class CrossRoomEnd3 : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
    }
}
