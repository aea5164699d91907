/*
 * Writes each frame of a ValueAnimator into one property of a DragPhotoView, chosen by mode. Modes
 * 0–9 set position or scale from Float values. Mode 10 takes an Int alpha, modes 11 and 12 set
 * translation, and any other mode sets scale and redraws.
 */
package com.ixleto.live.utils.photo

import android.animation.ValueAnimator

class DragPhotoViewAnimatorListener(val mode: Int, val photoView: DragPhotoView) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> photoView.x = animation.animatedValue as Float
            1 -> photoView.y = animation.animatedValue as Float
            2 -> photoView.scaleY = animation.animatedValue as Float
            3 -> photoView.scaleX = animation.animatedValue as Float
            4 -> photoView.x = animation.animatedValue as Float
            5 -> photoView.y = animation.animatedValue as Float
            6 -> photoView.scaleY = animation.animatedValue as Float
            7 -> photoView.scaleX = animation.animatedValue as Float
            8 -> photoView.x = animation.animatedValue as Float
            9 -> photoView.y = animation.animatedValue as Float
            // This is the only branch that casts to Int, so the animator driving mode 10 must
            // produce Int values.
            10 -> photoView.animatedAlpha = animation.animatedValue as Int
            11 -> photoView.translateX = animation.animatedValue as Float
            12 -> photoView.translateY = animation.animatedValue as Float
            else -> {
                photoView.scale = animation.animatedValue as Float
                // The invalidate call makes the view redraw with the new scale on each frame.
                photoView.invalidate()
            }
        }
    }
}
