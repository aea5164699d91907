/*
 * Returns getUserService2().getIpCountry(domain)'s result, suspending while the call runs.
 */
package com.ixleto.live.manager

import com.ixleto.live.net.NetworkServices

suspend fun fetchIpCountryResp(domain: String) = NetworkServices.getUserService2().getIpCountry(domain)
