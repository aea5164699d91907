/*
 * Callback on an AppException that discards it and takes no action.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

internal class CrossRoomReject3 : Function1<AppException, Unit> {
    override fun invoke(p1: AppException) {
    }
}
