/*
 * Animates the height of cvCl. Each frame writes the animator's Int value into the layout params
 * shared through the Ref and assigns them back to cvCl. Both kind values run the same steps.
 */
package com.ixleto.live.ui.live.fragment

import android.animation.ValueAnimator
import android.view.ViewGroup
import kotlin.jvm.internal.Ref

class LayoutHeightUpdater(private val paramsRef: Ref.ObjectRef<*>, private val fragment: GameCallVideoFragment, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(kind) {
            0 -> {
                (paramsRef.element as ViewGroup.MarginLayoutParams).height = animation.animatedValue as Int
                // Assigning layoutParams again makes the view request a new layout, so the height
                // change shows on this frame.
                fragment.mBinding.cvCl.layoutParams =
                    paramsRef.element as ViewGroup.LayoutParams
            }
            else -> {
                (paramsRef.element as ViewGroup.MarginLayoutParams).height = animation.animatedValue as Int
                fragment.mBinding.cvCl.layoutParams =
                    paramsRef.element as ViewGroup.LayoutParams
            }
        }
    }
}
