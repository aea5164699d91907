/*
 * Holds shared state for the random-select animation: the animator set, the highlight pulse, the
 * pending hide job and the message cache. scheduleHide waits, then pauses and hides the PAG view
 * on the main dispatcher.
 */
package com.ixleto.live.ui.party.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.libpag.PAGImageView

object RandomSelectAnimationProxy {
    lateinit var animatorSet: AnimatorSet
    var highlightAnimator: ObjectAnimator? = null
    var hideJob: Job? = null
    lateinit var messageCache: MessageCache
    suspend fun scheduleHide(
        delayMs: Long,
        view: PAGImageView,
        roomId: String
    ) {
        // Negative delays are clamped to zero, so the hide runs immediately.
        val delay = if (delayMs < 0) 0L else delayMs
        delay(delay)
        withContext(CoroutineScopeManager.mainDispatcher) { // 在主线程执行UI操作
            view.pause() // 暂停播放
            view.visibility = View.GONE // 隐藏视图
            // 清理缓存数据
            messageCache.invalidate(roomId)
            // Cleared on the main dispatcher once the hide has run.
            hideJob = null
        }
    }
}
