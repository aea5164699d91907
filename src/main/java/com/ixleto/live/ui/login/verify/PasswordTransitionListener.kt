/*
 * Drives a SetPasswordActivity header transition from a float ValueAnimator: each frame moves
 * llPhone vertically to the animated value and cross-fades llTitle against icTitle by the
 * animation fraction.
 */
package com.ixleto.live.ui.login.verify

import android.animation.ValueAnimator

class PasswordTransitionListener(
    private val activity : SetPasswordActivity,
    private val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Mode 0 fades llTitle in and icTitle out, and any other mode reverses this, so at
        // fraction 0.25 mode 0 gives alphas 0.25 and 0.75.
        when(mode){
            0->{
                val value = animation.animatedValue as Float
                activity.mBinding.llPhone.translationY = value
                activity.mBinding.llTitle.alpha = animation.animatedFraction
                activity.mBinding.icTitle.alpha = 1 - animation.animatedFraction
            }
            else->{
                val value = animation.animatedValue as Float
                activity.mBinding.llPhone.translationY = value
                activity.mBinding.llTitle.alpha = 1 - animation.animatedFraction
                activity.mBinding.icTitle.alpha =animation.animatedFraction
            }
        }

    }
}
