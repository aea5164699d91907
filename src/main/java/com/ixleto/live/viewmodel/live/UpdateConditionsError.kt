/*
 * Error handler for the join condition update that takes an AppException and does nothing.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.network.AppException

internal object UpdateConditionsError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 忽略错误
    }
}
