/*
 * Suspends until this deferred finishes; a failed deferred rethrows here.
 */
package com.ixleto.live.viewmodel.live

import kotlinx.coroutines.Deferred

/**
 * 等待退出直播的发送结果。
 */
suspend fun Deferred<*>.awaitExitLiveIM() {
    await()
}
