/*
 * Asks the billing client for the user's in-app purchases and passes each one to
 * GooglePayManager.handelPurchase. A response code other than OK, or an empty list, does nothing.
 */
package com.ixleto.live.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.queryPurchasesAsync
import com.ixleto.live.common.network.AppException

internal suspend fun queryPurchaseHistory() {
    val billingClient = GooglePayManager.getBillingClient()

    // 查询应用内商品的购买记录
    val result = billingClient.queryPurchasesAsync("inapp")
    val purchases = result.purchasesList
    if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
        if (purchases.isNotEmpty()) {
            purchases.forEach {
                // 单个订单处理失败时继续处理下一个
                try {
                    // Only AppException is caught; any other exception ends the loop.
                    GooglePayManager.handelPurchase(it)
                } catch (e: AppException) {
                }
            }
        }
    }
}
