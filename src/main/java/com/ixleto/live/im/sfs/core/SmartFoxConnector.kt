/*
 * Runs the heartbeat, reconnect and logout-timeout loops of one SmartFox connection as suspend
 * functions inside scopes that the caller supplies. Each loop's job is kept in a field. Each
 * finally block clears that field only while the field still holds the scope's own Job, so a job
 * that has just replaced it is not erased. The companion maps a connection type to a log label and
 * offers a one-at-a-time IO dispatcher.
 */
package com.ixleto.live.im.sfs.core

import com.ixleto.live.common.util.logInfo
import com.ixleto.live.common.util.logThrowable
import com.ixleto.live.im.sfs.bean.request.HeartbeatRequest
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.net.ConnectException
import sfs2x.client.core.BaseEvent

class SmartFoxConnector {

    companion object {
        val TAG: String = SmartFoxConnector::class.java.simpleName

        @OptIn(ExperimentalCoroutinesApi::class)
        val connectDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

        fun getName(type: Int): String {
            return when (type) {
                0 -> "Chat"
                1 -> "Live"
                2 -> "Pusher"
                else -> throw IllegalArgumentException("Unknown type: $type")
            }
        }
    }

    private suspend fun awaitLogoutTimeout(scope: CoroutineScope) {
        try {
            // Waits 3 seconds only when a logout is in progress, then forces the disconnect.
            if (loggingOut) {
                delay(3000)
                logInfo(TAG, "Logout timeout %s", getName(type))
                disconnectNow()
            }
        } finally {
            if (scope.coroutineContext[Job] == logoutJob) {
                logoutJob = null
            }
        }
    }

    private suspend fun dispatchEvent(event: BaseEvent) {
        invokeDispatch(event)
    }

    private suspend fun heartbeat(scope: CoroutineScope) {
        try {
            while (scope.isActive) {
                val sfs = smartFox
                // Ticks every 10 seconds while the scope lives and skips the send while
                // disconnected instead of stopping.
                if (sfs != null && sfs.isConnected) {
                    sfs.send(HeartbeatRequest())
                }
                delay(10000L.milliseconds)
            }
        } finally {
            // Only clear the reference if it still belongs to this coroutine
            if (scope.coroutineContext[Job] == heartbeatJob) {
                heartbeatJob = null
            }
        }
    }

    private suspend fun reconnect(scope: CoroutineScope, delay: Boolean) {
        try {
            if (delay) {
                delay(5.seconds)
            }
            while (scope.isActive) {
                // With no endpoint the loop only waits; otherwise each pass attempts a connect, 5
                // seconds apart.
                endpoint?.let {
                    val reconnectNumber = reconnectCount.getAndIncrement()
                    // Counts are the counter's value before incrementing. Counts 0–3 retry
                    // quietly. At 4 the failure is logged and reported, yet the connect below
                    // still runs, and later counts pass this check.
                    if (reconnectNumber == 4) {
                        val exception = ConnectException("Server connection failed.")
                        logThrowable(TAG, exception)
                        handleConnectFailure(true)
                    }
                    stopTimers()
                    resetState()
                    smartFox?.connect(it.host, it.port)
                    logInfo(
                        TAG,
                        "Reconnect start ${getName(type)} reconnectNumber = $reconnectNumber"
                    )
                }
                delay(5.seconds)
            }
        } finally {
            if (scope.coroutineContext[Job] == reconnectJob) {
                reconnectJob = null
            }
        }
    }
}
