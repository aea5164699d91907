/*
 * Suspending fetch of today's promotion prices from the payer service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchTodayRecharge() = NetworkServices.getPayerService2().getTodayPromotionPrices()
