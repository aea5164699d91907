/*
 * Suspends while DomainManager fetches its main URL; nothing is returned.
 */
package com.ixleto.live.manager

suspend fun domainWithAsync() {
    DomainManager.fetchMainUrl()
}
