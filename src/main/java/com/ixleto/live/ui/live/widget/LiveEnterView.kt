/*
 * Shows room-entry notices one at a time. Each notice slides in, is held for a while, and is
 * replaced by the next one; the container slides out once nothing is waiting. enqueueEnter drops
 * repeats and either starts the first notice or queues it. After that, toNextStop chains coroutine
 * jobs whose animation callbacks poll the queue, sharing enterView, isAnimating, stopJob and
 * lastStopTime with enqueueEnter.
 */
package com.ixleto.live.ui.live.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.common.cache.CacheBuilder
import com.ixleto.live.R
import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.databinding.WidgetLiveEnterItemBinding
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.widget.inLeft
import com.ixleto.live.widget.outTop
import com.ixleto.live.widget.translateX
import com.ixleto.live.widget.translateY
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LiveEnterView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    private var enterView: View? = null
    private val queue = LinkedList<LiveEnterBean>()

    /**
     * Maps userId to the time it was shown. Each entry expires 30 seconds after it is written, so
     * the same user is shown again only after that window.
     */
    private val enterCache = CacheBuilder.newBuilder()
        .maximumSize(1000)
        .expireAfterWrite(30, TimeUnit.SECONDS)
        .build<Long, Long>()

    private var isAnimating = false
    /**
     * The pending wait before the current notice is replaced or removed. It is non-null only while
     * that wait is running.
     */
    private var stopJob: Job? = null
    private var lastStopTime: Long? = null

    init {
        setBackgroundResource(R.drawable.r20_back_000000_30)
        // Animates child adds and removes inside this view without also animating the layout of
        // the parent hierarchy.
        val layoutTransition = LayoutTransition().apply {
            setAnimateParentHierarchy(false)
        }
        this.layoutTransition = layoutTransition
    }

    private fun addEnterItem(bean: LiveEnterBean, onAdded: (WidgetLiveEnterItemBinding) -> Unit) {
        val binding = WidgetLiveEnterItemBinding.inflate(LayoutInflater.from(context), this, true)
        enterView = binding.root
        binding.root.layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.MATCH_PARENT
        )
        binding.lvLevel.setLevel(bean.sex, bean.richs, bean.charms)
        binding.userName.text = bean.nickname
        post {
            onAdded(binding)
        }
    }

    fun enqueueEnter(bean: LiveEnterBean) {
        val userId = bean.userId
        val enter = enterCache.getIfPresent(userId)
        if (enter != null) {//避免重复加载
            return
        }
        enterCache.put(bean.userId, System.currentTimeMillis())
        if (enterView == null && !isAnimating) {//显示入场
            isAnimating = true
            visibility = View.INVISIBLE
            addEnterItem(bean) {
                inLeft(-width, 0, {
                    // the view stays hidden until the slide-in begins
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            visibility = View.VISIBLE
                        }
                    })
                }) {
                    val item = queue.poll()
                    // Holds a lone notice for 3000 ms, but only 1000 ms when another is already
                    // waiting.
                    val delayTime = if (item == null) 3000L else 1000L
                    toNextStop(enterView, item, delayTime)
                }
            }
        } else {
            // When nothing is queued and the current notice is only waiting to leave, that wait is
            // cut short. The new notice then replaces it 1000 ms after lastStopTime. For example,
            // a stop started 400 ms ago gives a 600 ms delay, and one started 1500 ms ago gives
            // -500, which is clamped to 0.
            if (queue.isEmpty() && isAnimating && stopJob != null) {
                stopJob?.cancel()
                stopJob = null
                val nextTime = lastStopTime?.let { last ->
                    1000L - (System.currentTimeMillis() - last)
                } ?: 0L
                toNextStop(enterView, bean, max(nextTime, 0L))
                return
            }
            queue.add(bean)
        }
    }

    /**
     * Waits delayTime in ScopeManager's scope, then on ScopeManager.main either swaps bean in
     * below the current view or, for a null bean, slides the whole container out.
     */
    private fun toNextStop(enterView: View?, bean: LiveEnterBean?, delayTime: Long) {
        lastStopTime = System.currentTimeMillis()
        stopJob = ScopeManager.scope().launch {
            try {
                if (delayTime > 0) delay(delayTime)
                withContext(ScopeManager.main) {
                    if (bean != null) {
                        enterView?.outTop(height) {
                            post {
                                removeView(enterView)
                            }
                        }
                        addEnterItem(bean) {
                            it.root.translateY(
                                height, DEFAULT_INDEX, null
                            ) {
                                val item = queue.poll()
                                val delay = if (item == null) 3000L else 1000L
                                // Reads the field rather than the parameter, because addEnterItem
                                // has just made the new notice the current view.
                                toNextStop(this@LiveEnterView.enterView, item, delay)
                            }
                        }
                    } else {//移除入场view
                        translateX(width, {
                            // A notice that arrived during the slide-out has its cache entry
                            // invalidated, so enqueueEnter does not discard it as a repeat.
                            queue.poll()?.let {
                                enterCache.invalidate(it.userId)
                                enqueueEnter(it)
                            }
                            post {
                                removeAllViews()
                            }
                            this@LiveEnterView.enterView = null
                            isAnimating = false
                        })
                    }
                }
            } finally {
                // Clears stopJob only if it still refers to this coroutine, so a cancelled job
                // finishing late does not erase the newer job that enqueueEnter started in its
                // place.
                if (coroutineContext[Job] == stopJob) {
                    stopJob = null
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops any pending wait so that no animation step runs after the view leaves the window.
        stopJob?.cancel()
        stopJob = null
    }
}
