/*
 * Tells each listener in GooglePayManager.pageNames that productId was purchased.
 */
package com.ixleto.live.manager

internal suspend fun onPurchaseSuccessCoroutine(productId: String) {
    // 通知所有监听器
    GooglePayManager.pageNames.forEach {
        it.onPurchaseSuccess(productId)
    }
}
