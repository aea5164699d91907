/*
 * Waits one second, then restarts the Google Pay connection and logs GooglePayManager's current
 * retry count.
 */
package com.ixleto.live.manager

import com.ixleto.live.common.util.LogExt
import kotlinx.coroutines.delay

suspend fun retryConnectGoogle(){
    delay(1000)
    GooglePayManager.startConnection()
    LogExt.logInfo("Google", "Google pay connect fail retry: ${GooglePayManager.retryCount} times")
}
