/*
 * A banner for a push notice, added directly to the activity's decor view at the top of the
 * screen. initView builds and fills the banner and slides it down from -120dp over 200ms. It also
 * wires tap navigation and swipe-to-dismiss, and starts a coroutine that calls slideOut after 3 s.
 * slideOut animates the banner back up, removes it, calls release and then listener. release
 * cancels both animators and the timer job and unregisters this lifecycle observer. onDestroy
 * calls listener first and then release.
 */
package com.ixleto.live.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.PopupPushNoticeBinding
import com.ixleto.live.resp.bean.PromptNoticeBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.loadWithGrayPlaceholder
import com.ixleto.live.utils.route.RouterUtils
import app.chat.util.SessionTimeUtils
import ui.dpToPx
import ui.dpToPxInt
import ui.setOnSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import party.PartyFlags
import toast.showToast
import kotlin.math.abs

class PushNoticeView(
    activity: Activity,
    val message: PromptNoticeBean,
    val listener: () -> Unit
) : DefaultLifecycleObserver {

    /**
     * Holds the activity; initView casts it to AppCompatActivity, so a plain Activity makes
     * initView throw ClassCastException.
     */
    val context: Context

    /**
     * The auto-dismiss coroutine started in initView; it is cleared either by its own finally
     * block or by release.
     */
    private var viewJob: Job? = null

    /**
     * Raw screen coordinates from ACTION_DOWN; only downY is used to compute deltas.
     */
    var downX: Float = 0f
    var downY: Float = 0f

    /**
     * Becomes true once a move passes the threshold, and stops ACTION_UP from performing a click.
     */
    var dragging = false

    /**
     * True while a show or hide animation runs; the click handler ignores taps during that time.
     */
    var animating = false

    init {
        context = activity
    }

    fun initView() {
        val contentView =
            (context as AppCompatActivity).window.decorView as ViewGroup
        // Inflated with no parent, so the root gets its layout params from the addView call below.
        val binding = PopupPushNoticeBinding.inflate(LayoutInflater.from(context), null, false)

        val params = (binding.cvBg.layoutParams as FrameLayout.LayoutParams)
            .apply {
                // Offsets the card by the status bar height so it sits below the status bar.
                topMargin = BarUtils.getStatusBarHeight()
            }
        binding.cvBg.layoutParams = params

        // Full width, height of the content.
        contentView.addView(binding.root, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ))

        binding.tvTime.text =
            "${StringUtils.getString(R.string.app_name)} ${SessionTimeUtils.sessionTime(message.timestamp)}"
        if (message.title.isNullOrEmpty()) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.text = message.title
        }
        binding.tvContent.text = message.content
        if (message.image.isNullOrEmpty()) {
            binding.ivImage.visibility = View.GONE
        } else {
            ImageLoader.applyRoundedCorners(Glide.with(context)
                .loadWithGrayPlaceholder(message.image), dpToPxInt(4))
                .into(binding.ivImage)
        }

        binding.cvBg.setOnSingleClick(500) {
            if (!animating) {
                SnackbarUtils.dismiss()
                // Checked in order, so a master who is also seated gets the master message. Any
                // matching role shows a toast instead of navigating; otherwise router and then
                // router2 are each navigated if non-null.
                when {
                    PartyFlags.isMaster -> R.string.master_cannot_leave_room
                    PartyFlags.isPlayerOne || PartyFlags.isPlayerTwo -> R.string.players_cannot_leave_room
                    PartyFlags.isOnSeat -> R.string.seat_cannot_leave_room
                    else -> null
                }?.let {
                    it.showToast()
                } ?: run {
                    message.router?.let {
                        RouterUtils.navigate(router = message.router)
                    }
                    message.router2?.let {
                        RouterUtils.navigate(router = message.router2)
                    }
                }
            }
        }
        // Set before the slide-in so taps during those 200ms are ignored; both end and cancel
        // reset it.
        animating = true
        showAnimator = ObjectAnimator.ofFloat(
            binding.root,
            "translationY",
            (-120).dpToPx().toFloat(),
            0f
        )
            .apply {
                duration = 200
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animating = false
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animating = false
                    }
                })
                start()
            }

        // Returns true for every event, so clicks happen only through the explicit performClick on
        // ACTION_UP.
        binding.cvBg.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.rawX
                    downY = event.rawY
                    dragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaY = event.rawY - downY

                    // A move counts once |deltaY| exceeds 10px, and smaller moves still count
                    // after dragging has started. Example: deltaY -15 is inside -20..0, so
                    // translationY stays 0. deltaY -50 gives translationY -50. deltaY +30 gives
                    // animatorY 0, so a downward drag never moves the card.
                    if (abs(deltaY) > 10 || (kotlin.math.abs(deltaY) < 20f && dragging)) {
                        SnackbarUtils.dismiss()
                        // Stops ancestors from intercepting the rest of this gesture.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        var animatorY = 0f
                        if (deltaY <= 0f) {
                            animatorY = deltaY
                        }
                        dragging = true
                        v.translationY =
                            if (deltaY in -20f..0f) 0f else animatorY
                    }
                }

                MotionEvent.ACTION_UP -> {
                    val deltaY = event.rawY - downY
                    if (!dragging) {
                        v.performClick()
                    }
                    // Releasing at or above the start point dismisses the banner, including a
                    // plain tap with deltaY 0, which first runs performClick. A downward release
                    // springs back over 100ms.
                    if (deltaY <= 0f) {
                        dragging = false
                        slideOut(binding.root)
                    } else {
                        ObjectAnimator.ofFloat(
                            v,
                            "translationY",
                            v.translationY,
                            0f
                        ).apply {
                            duration = 100
                            start()
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    slideOut(binding.root)
                }
            }
            true
        }
        viewJob = CoroutineScopeManager.mainScope2.launch {
            try {
                // delay is cancellable, so if release cancels the job before 3 s, slideOut is
                // skipped.
                delay(3000)
                slideOut(binding.root)
            } finally {
                // Only clear the reference if it still points to this coroutine
                if (coroutineContext[Job] == viewJob) {
                    viewJob = null
                }
            }
        }
    }

    /**
     * Slides the layout up 120dp over 200ms, then removes it from its parent, releases everything
     * and tells the listener the notice has gone.
     */
    fun slideOut(layout: FrameLayout) {
        // Keeps taps ignored while the banner slides away.
        animating = true
        hideAnimator =
            ObjectAnimator.ofFloat(layout, "translationY", 0f, (-120).dpToPx().toFloat())
                .apply {
                    duration = 200
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            (layout.parent as? ViewGroup)?.removeView(layout)
                            release()
                            listener.invoke()
                        }
                    })
                    start()
                }
    }

    private var hideAnimator: ObjectAnimator? = null
    var showAnimator: ObjectAnimator? = null

    /**
     * Can run repeatedly: each reference is null-checked before cancelling and then cleared.
     * Cancelling showAnimator fires its cancel callback, which resets animating.
     */
    fun release() {
        hideAnimator?.cancel()
        showAnimator?.cancel()

        hideAnimator = null
        showAnimator = null
        viewJob?.cancel()
        viewJob = null
        if (context is AppCompatActivity) {
            context.lifecycle.removeObserver(this)
        }
    }

    /**
     * Does not remove the banner view; it only notifies the listener and then releases the
     * animators, job and observer.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        listener.invoke()
        release()
    }
}
