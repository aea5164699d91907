/*
 * Error callback that passes the AppException to ErrorHandler2.showErrorMessage along with the
 * literal text "it".
 */
package com.ixleto.live.ui.user_space.proxy

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException

object UserSpaceUiChangeProxyPhotoCheck3:
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ErrorHandler2.showErrorMessage(it, "it")
    }
}
