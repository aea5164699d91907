/*
 * Queries purchase history three times, waiting 3, 4, then 5 seconds before each query, then sets
 * connectionEnabled to false.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.delay

suspend fun onConnectedRetry() {
    val retryRange = (0..2)
    for (i in retryRange) {
        delay(3000L + i * 1000)
        queryPurchaseHistory()
    }

    GooglePayManager.connectionEnabled = false
}
