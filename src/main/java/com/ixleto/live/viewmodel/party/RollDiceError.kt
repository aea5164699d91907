/*
 * Error callback for rolling dice; the exception is dropped.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.common.network.AppException

internal object RollDiceError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 不需要处理
    }
}
