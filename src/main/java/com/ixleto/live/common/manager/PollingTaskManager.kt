package com.ixleto.live.common.manager

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PollingTaskManager {

    /**
     * 在当前 [CoroutineScope] 中循环执行 [GiftListPoller.onTick]，
     * 每次间隔 [GiftListPoller.intervalMillis] 毫秒，
     * 直到协程不再活跃、达到最大次数或超过最长时长。
     */
    fun CoroutineScope.start(
        manager: GiftListPoller
    ) = launch {
        // 任务结束时，若记录的仍是当前任务则清空引用
        fun between() {
            // Only the job recorded on the poller is cleared, so a newer job started later keeps
            // its reference.
            if (coroutineContext[Job] == manager.job) {
                manager.job = null
            }
        }
        while (true) {
            try {
                // The count and elapsed-time limits are checked before each action, so the action
                // runs at most maxCount times.
                if (!isActive || manager.retryCount >= manager.maxRetries ||
                    System.currentTimeMillis() - manager.lastStartTime > manager.timeoutMillis
                ) {
                    manager.stop(false)
                    break
                }

                @Suppress("UNCHECKED_CAST")
                (manager.onTick as suspend (Int) -> Any?).invoke(manager.retryCount)
                manager.retryCount++
                delay(manager.intervalMillis)
            } catch (e: CancellationException) {
                // Cancellation leaves the loop silently and then clears the job reference below.
                break
            } catch (e: Throwable) {
                between()
                throw e
            }
        }
        between()
    }
}

/**
 * A suspend poll body as the onTick the Java [GiftListPoller] takes (it is called with the
 * number of polls done so far).
 */
@Suppress("UNCHECKED_CAST")
fun pollTick(block: suspend (Int) -> Unit): Function2<Any?, Any?, Any?> =
    block as Function2<Any?, Any?, Any?>
