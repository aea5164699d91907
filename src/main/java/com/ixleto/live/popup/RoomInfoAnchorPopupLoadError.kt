/*
 * Reports a failed room-info load by passing the exception to ErrorHandler2.showErrorMessage.
 */
package com.ixleto.live.popup

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException

object RoomInfoAnchorPopupLoadError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ErrorHandler2.showErrorMessage(it, "it")
    }
}
