package com.ixleto.live.common.manager

import android.os.SystemClock
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.pow
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * 构建并启动一个基于时间驱动的倒计时任务。
 *
 * 该方法会在 [CoroutineScope] 上下文中创建一个协程，并委托给 [withCountdown] 执行，
 * 以实现按 [period] 间隔循环触发的倒计时逻辑，并在倒计时结束或出错时执行 [action] 回调。
 *
 * @receiver [CoroutineScope]
 * @param [initialDelay] 倒计时的总时长（毫秒），例如 `100_000` 表示 100 秒倒计时
 * @param [period] 每次 [onTick] 回调之间的间隔（毫秒），例如 `1_000` 即每秒执行一次
 * @param [action] 挂起回调，在倒计时结束（剩余时间小于 0 或协程不再活跃）或出错时调用，接收不小于 0 的剩余毫秒数
 * @param [onTick] 可选回调，在每个周期开始时执行，接收 [CoroutineScope] 和当前剩余毫秒数作为参数
 * @return 返回创建的 [Job] 对象，可用于取消或监听任务状态
 */
fun CoroutineScope.startCountdown(
    initialDelay: Long,
    period: Long,
    action: suspend (Long) -> Unit,
    onTick: ((CoroutineScope, Long) -> Unit)?
): Job =
    launch {
        // The returned Job completes only after withCountdown returns, so cancelling it also
        // triggers the final action callback.
        withCountdown(
            timeoutMillis = initialDelay,
            intervalMillis = period,
            onTimeout = action
        ) {
            onTick?.invoke(this, it)
        }
    }

/**
 * 基于时间驱动的倒计时辅助函数，按照固定周期回调剩余时间。
 *
 * 函数从调用时刻开始计算总时长 [timeoutMillis]，每隔 [intervalMillis] 毫秒
 * 通过 [onTick] 回调一次剩余时间；当剩余时间小于 0、协程不再活跃或出现异常时，
 * 通过 [onTimeout] 回调剩余时间（不小于 0），出现的异常会在回调后继续抛出。
 *
 * 倒计时在 [coroutineScope] 内执行，调用方会挂起直到倒计时结束，
 * 便于调用方在同一协程流程中处理超时与异常分支。
 *
 * @receiver [CoroutineScope]
 * @param [timeoutMillis] 倒计时的总时长（毫秒），例如 `100_000` 表示 100 秒倒计时
 * @param [intervalMillis] 每次 [onTick] 回调之间的间隔（毫秒），例如 `1_000` 即每秒执行一次
 * @param [onTick] 在每个周期开始时执行，接收当前剩余毫秒数作为参数
 * @param [onTimeout] 可选回调，倒计时结束或出现异常时执行，用于记录剩余时间或执行清理逻辑
 * @return 无返回值，调用方会在 [coroutineScope] 结束后继续执行后续代码
 */
internal suspend fun CoroutineScope.withCountdown(
    timeoutMillis: Long, intervalMillis: Long,
    onTimeout: (suspend (Long) -> Unit)?,
    onTick: suspend (Long) -> Unit,
) {
    coroutineScope {
        val startMills = SystemClock.elapsedRealtime()
        var remain = timeoutMillis
        var counter = 0L
        try {
            while (isActive && remain >= 0) {
                // Start current iteration
                onTick(remain)
                counter++
                val target = (intervalMillis * counter) + startMills
                var timeToSleep = target - SystemClock.elapsedRealtime()
                // If onTick ran past the target, the delay is skipped so the loop catches up
                // instead of sleeping.
                if (timeToSleep > 0) {
                    delay(timeToSleep)
                }
                // With timeout 3000 and interval 1000 ticks see about 3000, 2000, 1000 and 0; the
                // next remain is negative and ends the loop.
                remain = timeoutMillis - (SystemClock.elapsedRealtime() - startMills)
            }
        } finally {
            // Runs on normal end, cancellation and exceptions; a slightly late wake-up can make
            // remain negative, hence the clamp to 0.
            onTimeout?.invoke(maxOf(remain, 0L))
        }
    }
}

/**
 * 最多执行 [block] [times] 次，失败后按 [initialDelay] 加上 [delayStep] 递增
 * （指定 [factor] 时按其幂次增长）的毫秒数等待再重试，等待时长不超过 [maxDelay]。
 */
suspend fun <T> CoroutineScope.withRetry(
    times: Int,
    initialDelay: Long,
    delayStep: Long,
    maxDelay: Long,
    factor: Double?,
    block: suspend () -> T
): T = withRetry(times, block) { attempt ->
    val delayMillis = if (factor != null) {
        // With factor 2.0, step 500 and initial 1000, attempts 1, 2 and 3 wait 2000, 3000 and 5000
        // ms before the maxDelay cap.
        initialDelay + (factor.pow(attempt) * delayStep).toLong()
    } else {
        initialDelay + delayStep * attempt
    }
    minOf(maxDelay, delayMillis)
}

/**
 * 最多执行 [block] [times] 次，失败后按 [delayFor] 返回的毫秒数等待再重试，
 * 全部失败时抛出最后一次的异常。
 */
suspend fun <T> CoroutineScope.withRetry(
    times: Int,
    block: suspend () -> T,delayFor: (Int) -> Long = { 0L }
): T = coroutineScope {
    require(times > 0) { "times must be greater than 0" }
    var lastError: Throwable? = null
    for (attempt in 0 until times) {
        try {
            // A cancelled scope stops retrying and rethrows the last stored error.
            if (!isActive) break
            return@coroutineScope block()
        } catch (e: Throwable) {
            lastError = e
            // delayFor receives the 1-based number of the failed attempt, so the first wait uses
            // 1.
            val next = attempt + 1
            if (attempt >= times) break
            val waitMs = delayFor(next)
            if (waitMs > 0) delay(waitMs)
        }
    }
    // A non-empty loop that returns nothing always stores an error first.
    throw lastError ?: IllegalStateException("unreachable")
}

/**
 * 最多执行 [block] [times] 次，失败后立即重试。
 */
suspend fun <T> CoroutineScope.withRetryNow(
    times: Int,
    block: suspend () -> T
): T = withRetry(times, block) { 0L }

/**
 * 创建一个 [CompletableDeferred] 交给 [block] 完成，并挂起等待其结果。
 */
suspend fun <T> withDeferred(block: suspend (CompletableDeferred<T>) -> Unit): T {
    val deferred = CompletableDeferred<T>()
    // block must complete the deferred, directly or later, or the await below suspends until
    // cancelled.
    block(deferred)
    return deferred.await()
}

suspend inline fun <T> withRetry(
    times: Int,
    crossinline delayMillis: (Int) -> Long,
    crossinline block: suspend () -> T,
): T = coroutineScope {
    // the last attempt runs outside the loop so its failure reaches the caller
    repeat(times - 1) { attempt ->
        try {
            return@coroutineScope block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            delay(delayMillis(attempt))
        }
    }
    block()
}

suspend inline fun <T> withRetry(
    times: Int,
    delayMillis: Long = 1000,
    step: Long = 1000,
    maxDelayMillis: Long = 15000,
    crossinline block: suspend () -> T,
): T = withRetry(times, { attempt -> minOf(delayMillis + step * attempt, maxDelayMillis) }, block)

/**
 * One retry straight away with no delay.
 */
suspend inline fun <T> withRetryNow(crossinline block: suspend () -> T): T = withRetry(2, { 0 }, block)
