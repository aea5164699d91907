/*
 * Suspending fetch of recharge prices from the payer service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchRechargeList() = NetworkServices.getPayerService2().getRechargePrices()
