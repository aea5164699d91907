/*
 * Suspending fetch of weekly pack prices from the payer service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchWeekRecharge() = NetworkServices.getPayerService2().getWeekPackPrices()
