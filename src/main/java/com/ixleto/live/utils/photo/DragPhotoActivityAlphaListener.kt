/*
 * Fades parts of a DragPhotoActivity as a ValueAnimator yields Int values on a 0–255 scale. The
 * mode picks the targets: the activity background vBg, the photo view at currentIndex, or both.
 */
package com.ixleto.live.utils.photo

import android.animation.ValueAnimator


class DragPhotoActivityAlphaListener(val mode: Int, val activity: DragPhotoActivity) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                // The Int is divided by 255f to get a view alpha, so 128 becomes about 0.502.
                activity.mBinding.vBg.alpha = animation.animatedValue as Int / 255f
                activity.photoViews[activity.currentIndex].setBgAlpha(0)
                activity.photoViews[activity.currentIndex].alpha = animation.animatedValue as Int / 255f
            }
            1 -> {
                activity.mBinding.vBg.alpha = animation.animatedValue as Int / 255f
                // Unlike mode 0, the photo's own background alpha follows the raw 0–255 value
                // instead of staying at 0.
                activity.photoViews[activity.currentIndex].setBgAlpha(animation.animatedValue as Int)
                activity.photoViews[activity.currentIndex].alpha = animation.animatedValue as Int / 255f
            }
            else -> {
                // Any other mode leaves vBg unchanged and fades only the current photo.
                activity.photoViews[activity.currentIndex].setBgAlpha(0)
                activity.photoViews[activity.currentIndex].alpha = animation.animatedValue as Int / 255f
            }
        }
    }
}
