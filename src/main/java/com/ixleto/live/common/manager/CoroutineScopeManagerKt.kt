/*
 * Coroutine helpers: a countdown that calls onTick before each period-long delay and onFinish once
 * the remaining time drops to zero or below, and a bridge that suspends until a
 * CompletableDeferred handed to a block is completed. startCountdown returns the launched Job, so
 * cancelling it ends the countdown without onFinish.
 */
@file:JvmName("CoroutineScopeManagerKt")

package com.ixleto.live.common.manager

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext

fun CoroutineScope.startCountdown(
    initialDelay: Long,
    period: Long,
    onFinish: (count: Long, remaining: Long) -> Unit,
    onTick: (count: Long, remaining: Long) -> Unit,
) = launch { withCountdown(initialDelay, period, onFinish, onTick) }

@Suppress("OPT_IN_USAGE")
suspend fun withCountdown(
    initialDelay: Long,
    period: Long,
    onFinish: (Long, Long) -> Unit,
    onTick: (Long, Long) -> Unit,
) = coroutineScope {
    var remaining = initialDelay
    // With initialDelay 2500 and period 1000, onTick sees 2500, 1500, 500, then remaining becomes
    // -500 and onFinish gets (2500, -500); a non-positive initialDelay skips straight to onFinish.
    while (remaining > 0) {
        onTick(initialDelay, remaining)
        delay(period)
        remaining -= period
    }
    onFinish(initialDelay, remaining)
}

@Suppress("OPT_IN_USAGE")
suspend inline fun <T> withDeferred(crossinline block: suspend (CompletableDeferred<T>) -> Unit): T {
    return coroutineContext[Job].let {
        // The deferred becomes a child of the caller's Job, so cancelling the caller cancels it;
        // await returns whatever value block, or another coroutine it hands the deferred to,
        // completes it with.
        CompletableDeferred<T>(it).apply { block(this) }.await()
    }
}
