/*
 * Passes a purchase failure, or a null exception, to each listener in GooglePayManager.pageNames,
 * in order.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.network.AppException

internal suspend fun onPurchaseFailureCoroutine(
    productId: String,
    exception: AppException?
) {
    // 通知所有监听器
    GooglePayManager.pageNames.forEach {
        it.onPurchaseFailure(productId, exception)
    }
}
