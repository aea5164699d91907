/*
 * Returns the subsidy indicator from getLiveService2's service, typed as Any.
 */
package com.ixleto.live.viewmodel.party

import com.ixleto.live.net.NetworkServices

suspend fun getSubsidy(): Any {
    val service = NetworkServices.getLiveService2()
    return service.getSubsidyIndicator()
}
