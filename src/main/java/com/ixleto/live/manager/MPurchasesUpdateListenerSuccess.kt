package com.ixleto.live.manager

/**
 * 处理购买成功
 */
suspend fun mPurchasesUpdateListenerSuccess(purchases: List<com.android.billingclient.api.Purchase>?) {
    // 获取第一个商品ID（如果有）
    val productId = purchases?.firstOrNull()?.products?.firstOrNull() ?: ""
    // 不带异常调用结果处理逻辑
    GooglePayManager.onPurchaseFailure(productId, null)
}
