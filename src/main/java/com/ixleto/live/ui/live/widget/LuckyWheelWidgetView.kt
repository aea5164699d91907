/*
 * Wraps a wheel image and a participant head. startRotation spins the wheel about its centre until
 * stopRotation or detaching stops it. setImageUrl shows the head with a short pop-in scale before
 * loading the avatar.
 */
package com.ixleto.live.ui.live.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.databinding.WidgegLuckyWheelBinding

class LuckyWheelWidgetView(context: Context, attributeSet: AttributeSet?) :
    ConstraintLayout(context, attributeSet) {
    val binding = WidgegLuckyWheelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Created on first use and reused by every start and stop, turning from 0° to 360° about the
     * image centre.
     */
    private val rotateAnimation: RotateAnimation by lazy {
        RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
    }
    fun stopRotation() {
        rotateAnimation.cancel()
        binding.ivLuckyWheel.clearAnimation()
    }

    /**
     * Each one-second turn eases in and out, because the interpolator applies to every repeat;
     * INFINITE keeps it going until cancelled.
     */
    fun startRotation() {
        rotateAnimation.duration = 1000
        rotateAnimation.interpolator = AccelerateDecelerateInterpolator()
        rotateAnimation.repeatCount = Animation.INFINITE
        binding.ivLuckyWheel.startAnimation(rotateAnimation)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopRotation()
    }


    /**
     * true shows the head; false removes it from layout with GONE.
     */
    fun setHeadVisibility(visibility: Boolean) {
        binding.ivHead.visibility = if (visibility) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * Scales the head from 0 to 1.1 and back to 1 over 500 ms at constant speed, starting this
     * before the image load is requested.
     */
    fun setImageUrl(avatar: String?) {
        binding.ivHead.visibility = View.VISIBLE
        val pvhX =
            PropertyValuesHolder.ofFloat("scaleX", 0f, 1.1f, 1f)
        val pvhY =
            PropertyValuesHolder.ofFloat("scaleY", 0f, 1.1f, 1f)
        ObjectAnimator.ofPropertyValuesHolder(
            binding.ivHead,
            pvhX,
            pvhY
        ).apply {
            interpolator = LinearInterpolator()
            duration = 500
            start()
        }
        binding.ivHead.loadAvatar(null, avatar)
    }

}
