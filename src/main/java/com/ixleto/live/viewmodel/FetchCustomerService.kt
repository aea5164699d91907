/*
 * Suspending fetch of customer-service info from the user service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchCustomerService() = NetworkServices.getUserService2()
    .getCustomerServiceInfo()
