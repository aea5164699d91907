/*
 * Suspending fetch of daily-reward prices from the payer service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchRechargeActivity() = NetworkServices.getPayerService2().getDailyRewardsPrices()
