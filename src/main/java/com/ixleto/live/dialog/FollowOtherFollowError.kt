/*
 * An error handler for the follow request that only shows the exception's message through
 * ErrorHandler2 and notifies no listener.
 */
package com.ixleto.live.dialog

import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.network.AppException

internal object FollowOtherFollowError :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ErrorHandler2.showErrorMessage(it, "it")
    }
}
