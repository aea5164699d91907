/*
 * Shows a PAG animation only while it runs. startPag makes the view visible, starts playback and
 * launches a watcher coroutine on the view's scope, and stopPag hides it again. The watcher waits
 * one second plus the animation length, capped at five seconds, then checks isPlaying every half
 * second and calls stopPag once playback has stopped. startJob holds the current watcher, so a
 * restart cancels the old one and the completion code can tell whether it is still current.
 * Visibility works as the running flag.
 */
package com.ixleto.live.widget.pag

import android.content.Context
import android.util.AttributeSet
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.LogExt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.libpag.PAGView
import scope.ViewScopes
import kotlin.math.max

class PagWidgetView : PAGView {

    private var onStartListener: (() -> Unit)? = null
    private var onEndListener: (() -> Unit)? = null
    /**
     * The current watcher job, or null when none runs; it is cleared by stopPag or by the job's
     * own finally block.
     */
    private var startJob: Job? = null

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        visibility = GONE
        // The end of playback hides the view (stopPag).
        addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {}
            override fun onAnimationEnd(view: PAGView) = stopPag()
            override fun onAnimationCancel(view: PAGView) {}
            override fun onAnimationRepeat(view: PAGView) {}
            override fun onAnimationUpdate(view: PAGView) {}
        })
    }

    fun startPag() {
        // Because visibility is the running flag, a second call while showing is ignored, so the
        // start listener fires once per showing.
        if (visibility == VISIBLE) {
            return
        }
        visibility = VISIBLE
        play()
        // Any earlier watcher is cancelled before the field is replaced, so at most one watcher
        // polls this view.
        startJob?.cancel()
        startJob = null
        startJob = ViewScopes.scopeOf(this).launch(CoroutineScopeManager.mainDispatcher) {
            try {
                // Waiting first gives playback time to begin before isPlaying is checked.
                delay(1000 * 1)
                val delayTime = try {
                    // duration() is divided by 1000, capped at 5000 and floored at 0. For example,
                    // 3,000,000 gives a 3000 ms wait, and 9,000,000 gives 5000 ms.
                    val duration = duration()
                    max(
                        com.google.common.primitives.Longs.min(duration / 1000, 5 * 1000),
                        0
                    )
                } catch (e: Throwable) {
                    LogExt.logThrowable("--pag", e)
                    0L
                }
                if (delayTime > 0) {
                    delay(delayTime)
                }
                // Polls every 500 ms. stopPag cancels this job, so the loop ends on the next
                // delay.
                while (this.isActive) {
                    if (!isPlaying) {
                        stopPag()
                    }
                    delay(1000 / 2)
                }
            } finally {
                // Only this job may clear the field. If a later startPag has already stored a
                // newer job, that job is kept.
                if (coroutineContext[Job] == startJob) {
                    startJob = null
                }
            }
        }.also { job ->
            // Any completion, including cancellation, hides the view unless a newer job has
            // replaced this one. stopPag returns early when already hidden.
            job.invokeOnCompletion {
                if (startJob == null || startJob === job) {
                    stopPag()
                }
            }
        }
        onStartListener?.invoke()
    }

    /**
     * Called from the playback end callback, the watcher and the job's completion handler. The
     * visibility check keeps the end listener to one call per showing.
     */
    fun stopPag() {
        if (visibility != VISIBLE) {
            return
        }
        visibility = GONE
        startJob?.cancel()
        startJob = null
        onEndListener?.invoke()
    }

    fun setOnPagEndListener(listener: () -> Unit) {
        onEndListener = listener
    }

    fun setOnPagStartListener(listener: () -> Unit) {
        onStartListener = listener
    }
}
