/*
 * An error handler that only shows the exception's message through ErrorHandler2 and notifies no
 * callback.
 */
package com.ixleto.live.dialog

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException

internal object BlackItError :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ErrorHandler2.showErrorMessage(it, "it")
    }
}
