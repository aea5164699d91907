/*
 * Serves as an animator update listener for two kinds of caller, picked by a. When a is 0, it
 * passes b, c and the animation on to ExpandCollapseAnimationHelper.a. Otherwise b must be a
 * FloatingViewTouchListener and c its View, and each animated Int becomes the window's x position.
 */
package com.google.android.material.internal

import android.animation.ValueAnimator
import android.graphics.Rect
import android.view.View
import com.ixleto.live.floating.FloatingViewTouchListener

class a_2(
    val a: Int,
    val b: Any,
    val c: Any
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (a) {
            0 -> ExpandCollapseAnimationHelper.a(b as ExpandCollapseAnimationHelper, c as Rect, animation)
            else -> {
                val listener = b as FloatingViewTouchListener
                val view = c as View

                val value = animation.animatedValue as Int
                val params = listener.params
                params.x = value

                // The window moves only while a snap animator exists and was not cancelled. The
                // listener still gets the new x and y on every frame.
                if (listener.snapAnimator != null && !listener.animationCancelled) {
                    listener.windowManager.updateViewLayout(view, params)
                }

                val updatedParams = params
                listener.upListener.invoke(updatedParams.x, updatedParams.y)
            }
        }
    }
}
