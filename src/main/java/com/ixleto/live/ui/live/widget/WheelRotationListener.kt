/*
 * On each animation frame, copies the animated Float into the wheel's rotateAngle and its view
 * rotation; the animator must produce Float values.
 */
package com.ixleto.live.ui.live.widget

import android.animation.ValueAnimator

class WheelRotationListener(private val wheel: LuckyWheelDiskLayout) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        wheel.rotateAngle = animation.animatedValue as Float
        wheel.rotation =
            wheel.rotateAngle
    }
}
