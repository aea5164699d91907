/*
 * Plays call-gift animations one gift at a time: each gift image rises from its place in the
 * container, holds, then fades out. enqueueGift turns a message into one queue entry per counted
 * gift, and starts playback directly only when nothing is playing and the queue is empty.
 * playGiftAnimation builds the view and the rise animator, and the rise's end launches
 * fadeOutAfterDelay in the view model scope. The playing flag, the queue and giftView are the
 * state shared with the fade's end listener, and a lifecycle stop cancels the running animators.
 */
package com.ixleto.live.ui.live.proxy.gift

import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage
import com.ixleto.live.im.sfs.bean.live.payload.InviteGiftPayloadBean
import ui.ViewUtils
import com.ixleto.live.utils.image.ImageUtils2
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallGiftAnimationProxy(
    private val context: Context,
    @JvmField val container: LinearLayout,
    private val lifecycleOwner: LifecycleOwner,
    @JvmField val viewModel: BaseViewModel
) {
    /**
     * Holds only the most recently built gift view, because each playGiftAnimation call replaces
     * it; the fade always targets that latest view.
     */
    @JvmField var giftView: ImageView? = null
    private var translationAnimator: ObjectAnimator? = null
    @JvmField var scaleAnimator: ObjectAnimator? = null
    private var alphaAnimator: ObjectAnimator? = null
    /**
     * Holds one entry per single gift, so a message with a count of 3 is added three times as the
     * same object.
     */
    @JvmField val pendingGifts = ConcurrentLinkedQueue<SendLiveMessage>()
    @JvmField val playing = AtomicBoolean(false)

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> {
                    // On stop the running animations are cancelled, and the fields are cleared so
                    // the next play builds new animators.
                    translationAnimator?.cancel()
                    scaleAnimator?.cancel()
                    alphaAnimator?.cancel()
                    translationAnimator = null
                    scaleAnimator = null
                    alphaAnimator = null
                }

                else -> {}
            }
        })
    }

    fun enqueueGift(message: SendLiveMessage) {
        val payload = message.payload as InviteGiftPayloadBean
        val isPlaying = playing.get()
        // Example: when idle with an empty queue, a count of 3 plays one gift now and queues 2;
        // while busy, a count of 3 queues all 3.
        if (!isPlaying && pendingGifts.isEmpty()) {
            playing.set(true)
            if (payload.giftCount > 1) repeat(payload.giftCount - 1) { pendingGifts.add(message) }
            playGiftAnimation(message)
        } else {
            repeat(payload.giftCount) { pendingGifts.add(message) }
        }
    }

    fun playGiftAnimation(message: SendLiveMessage) {
        val payload = message.payload as InviteGiftPayloadBean
        val url = payload.gift.pic
        giftView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewUtils.dpToPxInt(56),
                ViewUtils.dpToPxInt(56)
            )
            scaleType = ImageView.ScaleType.FIT_XY
            Glide.with(context)
                .load(ImageUtils2.toFullUrl(url))
                .into(this)
        }
        container.addView(giftView)

        val startY = 0f
        // The view rises by a third of the screen height, so on a 1920 px tall screen endY is
        // -640.
        val endY = -(ScreenUtils.getScreenHeight() / 3).toFloat()
        translationAnimator = ObjectAnimator.ofFloat(giftView, "translationY", startY, endY).apply {
            interpolator = AccelerateInterpolator()
            duration = 650
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The fade runs in a coroutine so that the one-second hold does not block the
                    // calling thread.
                    viewModel.viewModelScope.launch {
                        fadeOutAfterDelay()
                    }
                }
            })
            start()
        }
    }

    suspend fun fadeOutAfterDelay() {
        // Holds the gift for 1000 ms before the 400 ms fade, so one gift takes about 650 + 1000 +
        // 400 = 2050 ms.
        delay(1000)
        withContext(CoroutineScopeManager.mainDispatcher) {
            alphaAnimator = ObjectAnimator.ofFloat(giftView, "alpha", 1f, 0f).apply {
                interpolator = LinearInterpolator()
                duration = 400
                start()
                // At the end of the fade the view is hidden and removed and the next queued gift
                // plays.
                addListener(ScaleAnimatorEndListener(this@CallGiftAnimationProxy, 1))
            }
        }
    }
}
