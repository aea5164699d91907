/*
 * Wraps an optional error handler so callers may pass null; invoking it then does nothing.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.AppException

class JoinLuckyWheelErrorCallback(private val callback: ((AppException) -> Unit)?) : (AppException) -> Unit {
    override fun invoke(value: AppException) {
        callback?.invoke(value)
    }

}
