package com.ixleto.live.manager

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingResult
import com.ixleto.live.common.network.AppException

/**
 * 处理购买失败（错误返回码）
 */
suspend fun mPurchasesUpdateListenerFailure(
    purchases: List<Purchase>?,
    billingResult: BillingResult
) {
    // 获取第一个商品ID（如果有）
    val productId = purchases?.firstOrNull()?.products?.firstOrNull() ?: ""
    // 创建对应的异常
    val exception = AppException(billingResult.responseCode, billingResult.debugMessage, throwable = null)
    // 调用失败处理逻辑
    GooglePayManager.onPurchaseFailure(productId, exception)
}
