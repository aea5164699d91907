/*
 * Waits ten seconds, then reconnects the install referrer client if not ready, with
 * AssetsConfigManager as listener.
 */
package com.ixleto.live.manager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

suspend fun reconnectInstallReferrer(scope: CoroutineScope) {
    try {
        //延迟10s再次检查
        delay(10 * 1000L)

        InstallReferrerTracker.installReferrerClient?.apply {
            if (!isReady) {
                startConnection(AssetsConfigManager)
            }
        }
    } finally {
        // Runs on cancellation too; clears referrerScope only while it is this coroutine's job.
        if (scope.coroutineContext[Job] == InstallReferrerTracker.referrerScope) {
            InstallReferrerTracker.referrerScope = null
        }
    }
}
