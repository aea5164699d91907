/*
 * Slides a popup's target view by changing its translation, and the mode integer picks one of
 * three behaviours. applyFullScreen records the current translation as the start, shifts the view
 * with applyStartOffset, then records the shifted translation as the end. animateShow then
 * animates toward an end position, and animateDismiss animates back to the recorded start. The
 * fixed-position mode also animates alpha, while the other two modes move along one axis chosen by
 * the PopupAnimation value and recompute the end position at show time from the view's and
 * parent's layout bounds.
 */
package popup.animation

import android.util.Log
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.lxj.xpopup.enums.PopupAnimation

/**
 * Description: 移动动画
 */
class SlideAnimator @JvmOverloads  constructor(
    targetView: View?,
    duration: Int = 500,
    animation: PopupAnimation = PopupAnimation.TranslateFromBottom,
    val mode: Int = MODE_SLIDE_FROM_TARGET
) : BaseAnimator(targetView, duration, animation) {

    /**
     * These fields are captured by applyFullScreen. In the sliding modes animateShow overwrites
     * endX or endY, and animateDismiss reads only startX and startY.
     */
    var startX = 0f
    var endX = 0f
    var startY = 0f
    var endY = 0f
    override fun applyFullScreen() {
        when (mode) {
            MODE_SLIDE_AT_FIXED_POS -> {
                startX = target.translationX
                startY = target.translationY
                // The view is made fully transparent here unconditionally, whether or not isShow
                // is set.
                target.alpha = 0f
                applyStartOffset()
                endX = target.translationX
                endY = target.translationY
            }

            // In the sliding modes, start and end are captured only while isShow is false.
            // Otherwise nothing changes: the fields keep their previous values and the view is not
            // shifted again.
            MODE_SLIDE_FROM_SCREEN -> if (!isShow) {
                startX = target.translationX
                startY = target.translationY
                applyStartOffset()
                endX = target.translationX
                endY = target.translationY
            }

            else -> if (!isShow) {
                startX = target.translationX
                startY = target.translationY
                applyStartOffset()
                endX = target.translationX
                endY = target.translationY
            }
        }
    }

    override fun animateShow() {
        when (mode) {
            // Show is skipped while isAnimating is true, so a repeated call does not restart it;
            // dismiss has no such guard.
            MODE_SLIDE_AT_FIXED_POS -> if (!isAnimating) {
                // Moves to the end recorded by applyFullScreen and animates alpha to 0 over the
                // full duration.
                val animator = target.animate().translationX(endX).translationY(endY)
                    .alpha(0f).setInterpolator(FastOutSlowInInterpolator())
                    .setDuration(duration.toLong()).withLayer()
                observeAnimator(animator)
                animator.start()
            }

            MODE_SLIDE_FROM_SCREEN -> if (!isAnimating) {
                // branches keyed by the PopupAnimation ordinal
                val animate = when (animation.ordinal) {
                    9 -> {
                        // The end is set absolutely, not added to the current translation. With
                        // target.right at 500, the view goes to translationX -500 regardless of
                        // any earlier offset.
                        endX = -target.right.toFloat()
                        target.animate().translationX(endX)
                    }

                    10 -> {
                        // Throws if the target has no parent. With a parent width of 1080 and
                        // target.left at 200, endX is 880, which puts the view's left edge on the
                        // parent's right edge.
                        endX = ((target.parent as View).measuredWidth - target.left).toFloat()
                        target.animate().translationX(endX)
                    }

                    11 -> {
                        endY = -target.bottom.toFloat()
                        target.animate().translationY(endY)
                    }

                    12 -> {
                        endY = ((target.parent as View).measuredHeight - target.top).toFloat()
                        target.animate().translationY(endY)
                    }

                    else -> null
                }
                // Ordinals other than 9 to 12 leave animate null, so nothing runs and endX and
                // endY keep their earlier values.
                if (animate != null) {
                    // Show slides run for 80% of the duration, so the default 500 ms becomes 400
                    // ms. Dismiss uses the full 500 ms.
                    val animator = animate.setInterpolator(FastOutSlowInInterpolator())
                        .setDuration((duration * 0.8).toLong()).withLayer()
                    observeAnimator(animator)
                    animator.start()
                }
            }

            else -> if (!isAnimating) {
                //扩展的其他动画效果
                val animate = when (animation) {
                    // These use the same end-position formulas as the ordinal-keyed mode, but the
                    // branch is chosen by the enum constant itself.
                    PopupAnimation.TranslateFromLeft -> {
                        endX = -target.right.toFloat()
                        target.animate().translationX(endX)
                    }

                    PopupAnimation.TranslateFromRight -> {
                        endX = ((target.parent as View).measuredWidth - target.left).toFloat()
                        target.animate().translationX(endX)
                    }

                    PopupAnimation.TranslateFromTop -> {
                        endY = -target.bottom.toFloat()
                        target.animate().translationY(endY)
                    }

                    PopupAnimation.TranslateFromBottom -> {
                        endY = ((target.parent as View).measuredHeight - target.top).toFloat()
                        target.animate().translationY(endY)
                    }

                    else -> null
                }
                if (animate != null) {
                    val animator = animate.setInterpolator(FastOutSlowInInterpolator())
                        .setDuration((duration * 0.8).toLong()).withLayer()
                    observeAnimator(animator)
                    animator.start()
                }
            }
        }
    }

    override fun animateDismiss() {
        when (mode) {
            // Returns to the start captured by applyFullScreen and brings alpha back to 1. Unlike
            // show, this path makes no observeAnimator call.
            MODE_SLIDE_AT_FIXED_POS -> target.animate().translationX(startX).translationY(startY)
                .alpha(1f).setInterpolator(FastOutSlowInInterpolator())
                .setDuration(duration.toLong()).withLayer().start()

            MODE_SLIDE_FROM_SCREEN -> {
                val animate = when (animation.ordinal) {
                    // Only one axis is animated back to its start value; the other axis stays
                    // where it is.
                    9, 10 -> target.animate()
                        .translationX(startX)

                    11, 12 -> target.animate()
                        .translationY(startY)

                    else -> null
                }
                animate?.setInterpolator(FastOutSlowInInterpolator())?.setDuration(duration.toLong())?.withLayer()
                    ?.start()
                // This is logged right after start(), so translationY still shows the value from
                // before this animation runs.
                Log.e("part", "start: " + target.translationY + "  endy: " + startY)
            }

            else -> {
                //扩展的其他动画效果
                val animate = when (animation) {
                    PopupAnimation.TranslateFromLeft -> target.animate().translationX(startX)

                    PopupAnimation.TranslateFromRight -> target.animate().translationX(startX)

                    PopupAnimation.TranslateFromTop -> target.animate().translationY(startY)

                    PopupAnimation.TranslateFromBottom -> target.animate().translationY(startY)

                    else -> null
                }
                // Any other animation value leaves animate null, and the safe calls turn dismiss
                // into a no-op.
                animate?.setInterpolator(FastOutSlowInInterpolator())?.setDuration(duration.toLong())
                    ?.withLayer()?.start()
            }
        }
    }

    /**
     * applyFullScreen calls this between capturing start and end, so the end values reflect
     * whatever it sets.
     */
    fun applyStartOffset() {
        when (mode) {
            // branches keyed by the PopupAnimation ordinal
            MODE_SLIDE_AT_FIXED_POS -> when (animation.ordinal) {
                // In the fixed-position mode the translation is replaced, not added to: a view 300
                // px wide gets translationX -300 whatever it was before. Ordinals other than 5 to
                // 8 change nothing.
                5 -> target.translationX =
                    -target.measuredWidth.toFloat()

                6 -> target.translationX =
                    target.measuredWidth.toFloat()

                7 -> target.translationY =
                    -target.measuredHeight.toFloat()

                8 -> target.translationY =
                    target.measuredHeight.toFloat()

                else -> {}
            }

            MODE_SLIDE_FROM_SCREEN -> when (animation.ordinal) {
                9 -> {
                    val right: Float = -target.right.toFloat()
                    // The sliding modes add the shift to the current translation. With
                    // translationX at 20 and target.right at 500, translationX becomes -480.
                    target.translationX = target.translationX + right
                }

                10 -> {
                    val translationX: Float =
                        ((target.parent as View).measuredWidth - target.left).toFloat()
                    target.translationX = target.translationX + translationX
                }

                11 -> {
                    val bottom: Float = -target.bottom.toFloat()
                    target.translationY = target.translationY + bottom
                }

                12 -> {
                    val translationY: Float =
                        ((target.parent as View).measuredHeight - target.top).toFloat()
                    // With a parent measuredHeight of 1920 and target.top at 400, this adds 1520,
                    // placing the view's top on the parent's bottom edge when there was no prior
                    // translation.
                    target.translationY = target.translationY + translationY
                }

                else -> {}
            }

            else -> when (animation) {
                // MODE_SLIDE_FROM_TARGET, and any unknown mode value, use these branches, which
                // select by enum constant instead of ordinal.
                PopupAnimation.TranslateFromLeft -> {
                    val right: Float = -target.right.toFloat()
                    target.translationX = target.translationX + right
                }

                PopupAnimation.TranslateFromRight -> {
                    val translationX: Float =
                        ((target.parent as View).measuredWidth - target.left).toFloat()
                    target.translationX = target.translationX + translationX
                }

                PopupAnimation.TranslateFromTop -> {
                    val bottom: Float = -target.bottom.toFloat()
                    target.translationY = target.translationY + bottom
                }

                PopupAnimation.TranslateFromBottom -> {
                    val translationY: Float =
                        ((target.parent as View).measuredHeight - target.top).toFloat()
                    target.translationY = target.translationY + translationY
                }

                else -> {}
            }
        }
    }

    /**
     * Any mode number other than 0 or 1 behaves like MODE_SLIDE_FROM_TARGET, because every when on
     * mode sends it to the else branch.
     */
    companion object {
        const val MODE_SLIDE_AT_FIXED_POS: Int = 0
        const val MODE_SLIDE_FROM_SCREEN: Int = 1
        const val MODE_SLIDE_FROM_TARGET: Int = 2
    }
}
