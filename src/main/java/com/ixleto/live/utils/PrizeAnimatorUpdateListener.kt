/*
 * While a reward view rises, shifts every other child of the container up by the same per-frame
 * amount so earlier rewards move in step. lastIndex, owned by one playRewardAnimation call,
 * carries the previous frame's value.
 */
package com.ixleto.live.utils

import android.animation.ValueAnimator
import android.view.View
import kotlin.jvm.internal.Ref

class PrizeAnimatorUpdateListener(
    private val startTranslation: Float,
    private val distance: Float,
    private val view: View,
    private val lastIndex: Ref.FloatRef,
    private val host: TaskPrizeAnimationProxy,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Acts only during the last view-height of travel. Example: start 770, distance 300,
        // height 100 gives an end of 470, so frames act once value drops below 570.
        if (value - (startTranslation - distance) < view.height) {
            // lastIndex starts at 0f, which counts as no previous frame, so the first frame here
            // only records the value.
            if (lastIndex.element != 0f) {
                // Every child except the last is moved. Example: last 560, value 550 gives an
                // offset of 10, so each child moves up 10px.
                val count = host.container.childCount - 2
                if (count >= 0) {
                    val offset = lastIndex.element - value
                    for (i in 0..count) {
                        host.container.getChildAt(i).apply {
                            translationY -= offset
                        }
                    }
                }
            }
            lastIndex.element = value
        }
    }
}
