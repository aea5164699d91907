/*
 * Suspends while DomainManager fetches the IP country for domain, flag true.
 */
package com.ixleto.live.manager

suspend fun asyncFetchIpCountry(domain: String) {
    DomainManager.fetchIpCountry(domain, true)
}
