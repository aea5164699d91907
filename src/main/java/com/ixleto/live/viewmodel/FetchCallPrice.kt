/*
 * Suspending fetch of the call price from the user service.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.net.NetworkServices

suspend fun fetchCallPrice() = NetworkServices.getUserService2()
    .getCallPrice()
