package com.ixleto.live.utils.floatview

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.SendLiveFloatingMessage
import com.ixleto.live.ui.live.widget.LiveFloatView
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlinx.coroutines.launch

/**
 * Plays the floating notices (SendLiveFloatingMessage) one at a time at the top of the current
 * activity. Messages wait in [queue]; the head stays in the queue while it is on screen and is
 * dropped when its view is dismissed (FloatMessageDispatcherPlayMessage), which plays the next one.
 * A message that can't be shown now goes to the back of the queue and the queue moves on a second
 * later (skipAndContinue).
 */
object FloatViewManager {

    /** Offset of the float view from the top of the window, in dp. */
    private const val TOP_MARGIN_DP = 50f

    /** Messages waiting to be shown; while [isPlaying] its head is the one on screen. */
    val queue = LinkedList<SendLiveFloatingMessage>()

    /** True while the head of [queue] is being shown. */
    @Volatile
    var isPlaying = false

    /** Set once a float view has been shown (MarkFloatViewShownAction). */
    var hasShown = false

    /** The float view on screen, held weakly so a dismiss can remove it without keeping it alive. */
    var floatViewRef: WeakReference<LiveFloatView>? = null

    /**
     * Queues [message]; it is shown on the main thread as soon as no other message is on screen.
     * Safe to call from any thread (the IM processors call it from their own).
     */
    fun show(message: SendLiveFloatingMessage) {
        synchronized(queue) {
            queue.offer(message)
        }
        CoroutineScopeManager.mainScope2.launch { this.tryNext() }
    }

    /** On the main thread: starts playing the queue unless a message is already on screen. */
    fun tryNext() {
        if (!isPlaying) {
            playNext()
        }
    }

    /**
     * Shows the head of the queue on the top activity. Nothing happens while a message plays, when
     * the queue is empty, or when there is no activity to show it on (the message then waits for
     * the next [show]).
     */
    fun playNext() {
        if (isPlaying) return
        val activity = ActivityUtils.getTopActivity() as? ComponentActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        val message = synchronized(queue) { queue.peek() } ?: return
        isPlaying = true
        ShowFloatViewAction(
            activity,
            message,
            message.isGlobalFloat == true,
            TOP_MARGIN_DP,
            FloatMessageDispatcherPlayMessage
        ).invoke()
    }

    /**
     * [message] could not be shown now (download failed, activity in the background, play
     * failed): it goes to the back of the queue and, a second later, the queue moves on.
     */
    fun requeue(message: SendLiveFloatingMessage) {
        synchronized(queue) {
            queue.remove(message)
            queue.offer(message)
        }
        CoroutineScopeManager.mainScope2.launch { this.skipAndContinue() }
    }

    /**
     * Removes the float view on screen and drops every waiting message (logout, notice to hide
     * the float).
     */
    fun dismissFloatView() {
        synchronized(queue) {
            queue.clear()
        }
        floatViewRef?.get()?.let { view ->
            (view.parent as? ViewGroup)?.removeView(view)
        }
        floatViewRef = null
        isPlaying = false
    }
}
