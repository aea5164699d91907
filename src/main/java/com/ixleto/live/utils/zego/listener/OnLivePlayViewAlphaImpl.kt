/*
 * Shows or hides a view to follow a played stream. The first rendered frame shows it; a stop, a
 * NO_PLAY state with a nonzero error code, or any remote speaker state other than OPEN hides it.
 * With anim set, each change runs a linear alpha fade over duration milliseconds; otherwise
 * visibility flips at once. Both fades share one animator slot, and a new fade cancels a running
 * one first, so the latest call decides the result.
 */
package com.ixleto.live.utils.zego.listener

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import im.zego.zegoexpress.constants.ZegoPlayerState
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState
import org.json.JSONObject

/**
 * duration defaults to 500 ms and matters only when anim is true.
 */
class OnLivePlayViewAlphaImpl(private val view: View, private val anim: Boolean = false, private val duration: Long = 500) : OnLivePlayListenerImpl() {

    /**
     * Set by the first rendered frame and never cleared here, so an OPEN speaker state can show
     * the view only after video has appeared once.
     */
    private var onPlayerRenderVideoFirstFrame: Boolean = false

    override fun onPlayStop() {
        if (anim) {
            animHideLive()
        } else {
            view.visibility = View.GONE
        }
    }

    private var mValueAnimator: ValueAnimator? = null
    private fun animHideLive() {
        var valueAnimator = mValueAnimator

        // Only a running animator is cancelled; a finished one is simply replaced below.
        valueAnimator = valueAnimator?.takeIf { it.isRunning }

        valueAnimator?.also {
            it.cancel()

            mValueAnimator = null
        }

        // Always fades from alpha 1 to 0, whatever the view's current alpha; with duration 500,
        // alpha is 0.5 at 250 ms.
        ValueAnimator.ofFloat(1f, 0f).also {

            it.interpolator = LinearInterpolator()

            it.duration = duration

            it.repeatCount = 0

            it.addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Float

                view.alpha = value
            }

            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                // GONE is applied only when the fade ends; cancelling the animator also reaches
                // this callback.
                override fun onAnimationEnd(animation: Animator) {
                    view.visibility = View.GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            it.start()
        }.also {
            mValueAnimator = it
        }
    }


    override fun onPlayerRenderVideoFirstFrame() {
        // Recorded before showing so later speaker updates know video has appeared.
        onPlayerRenderVideoFirstFrame = true

        if (anim) {
            animShowLive()
        } else {
            view.visibility = View.VISIBLE
        }
    }

    private fun animShowLive() {
        var valueAnimator = mValueAnimator

        valueAnimator = valueAnimator?.takeIf { it.isRunning }

        valueAnimator?.also {
            // Cancelling a running hide fade fires its end listener, which sets GONE before this
            // fade's start listener sets VISIBLE.
            it.cancel()

            mValueAnimator = null
        }

        // Always fades from alpha 0 to 1; with duration 500, alpha is 0.5 at 250 ms.
        ValueAnimator.ofFloat(0f, 1f).also {

            it.interpolator = LinearInterpolator()

            it.duration = duration

            it.repeatCount = 0

            it.addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Float

                view.alpha = value
            }

            it.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // Visibility is set when the fade starts, so the rising alpha is seen from the
                    // first frame.
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {

                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            it.start()
        }.also {
            mValueAnimator = it
        }
    }

    override fun onPlayerStateUpdate(
        state: ZegoPlayerState?,
        errorCode: Int,
        extendedData: JSONObject?
    ) {
        // Only a failed stop hides the view; NO_PLAY with error code 0 and PLAYING leave it as it
        // is.
        if (state == ZegoPlayerState.NO_PLAY && errorCode != 0) {
            if (anim) {
                animHideLive()
            } else {
                view.visibility = View.GONE
            }
        } else if (state == ZegoPlayerState.PLAYING) {

        }
    }

    override fun onRemoteSpeakerStateUpdate(state: ZegoRemoteDeviceState) {
        // Any state other than OPEN hides the view, even before the first frame has rendered.
        if (state == ZegoRemoteDeviceState.OPEN) {
            if (onPlayerRenderVideoFirstFrame) {
                if (anim) {
                    animShowLive()
                } else {
                    view.visibility = View.VISIBLE
                }
            }
        } else {
            if (anim) {
                animHideLive()
            } else {
                view.visibility = View.GONE
            }
        }
    }
}
