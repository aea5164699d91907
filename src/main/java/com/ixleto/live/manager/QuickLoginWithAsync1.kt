/*
 * Suspends while DomainManager performs its quick login; returns nothing.
 */
package com.ixleto.live.manager

suspend fun quickLoginWithAsync() {
    DomainManager.quickLogin()
}
