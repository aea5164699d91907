/*
 * Pushes each animator frame's Float value into the roll view's scrollOffset and redraws it, so
 * animatedValue must be a Float.
 */
package com.ixleto.live.ui.party.widget

import android.animation.ValueAnimator

/**
 * 数字滚动动画更新监听
 */

class DigitRollUpdateListener(
    private val digitRollView: DigitRollView,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        digitRollView.apply {
            scrollOffset = animation.animatedValue as Float
            invalidate()
        }
    }
}
