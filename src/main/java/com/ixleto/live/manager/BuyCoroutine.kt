/*
 * Runs invokeBuy on the IO dispatcher and suspends until it finishes, reporting any AppException
 * for the product through onPurchaseFailure.
 */
package com.ixleto.live.manager

import androidx.activity.ComponentActivity
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.AppException
import kotlinx.coroutines.withContext

private suspend fun buyCoroutine(
    activity: ComponentActivity,
    productId: String,
    country: Int,
    replaceProrationMode: Int,
    couponId: Long?
) {

    try {
        withContext(CoroutineScopeManager.ioDispatcher) {
            invokeBuy(country, replaceProrationMode, activity, couponId, productId)
        }
    } catch (e: AppException) {
        // Only AppException is caught here; any other exception type propagates to the caller.
        onPurchaseFailure(productId, e)
    }
}
