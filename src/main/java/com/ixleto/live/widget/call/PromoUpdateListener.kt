/*
 * Applies each animator frame to the combo button's text view, with the mode choosing what
 * changes. Mode 0 casts the value to Float and sets alpha; any other mode casts it to Int and sets
 * the width in pixels.
 */
package com.ixleto.live.widget.call

import android.animation.ValueAnimator
import android.view.View

class PromoUpdateListener(val button: VideoCallPromoComboButton, val mode: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val alpha = animation.animatedValue as Float
                button.textView.alpha = alpha
            }
            1 -> {
                val marqueeTextView: View = button.textView
                marqueeTextView.layoutParams.width = animation.animatedValue as Int
                // Changing layoutParams does not re-measure the view by itself; requestLayout
                // makes the new width take effect.
                marqueeTextView.requestLayout()
            }
            else -> {
                val marqueeTextView2: View = button.textView
                marqueeTextView2.layoutParams.width = animation.animatedValue as Int
                marqueeTextView2.requestLayout()
            }
        }
    }
}
