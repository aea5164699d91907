/*
 * Runs one deferred UI task picked by an integer type, casting target to whatever that type needs:
 * 0 lines up the footer's ivBottom with the gift widget and shows cosTip, 1 closes an edit view
 * once its keyboard is gone, 2 keeps a draggable view inside its parent, 3 runs a plain lambda,
 * and any other value slides a LiveAnswerItemView in. The two objects below configure the animator
 * for that last case. If target does not match the type, the cast throws ClassCastException.
 */
package com.ixleto.live.ui.live.widget

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixleto.live.widget.ViewAnimUtils
import ui.dpToPx

class MultiTaskRunnable(
    private val target: Any,
    private val type: Int,
) : Runnable {
    override fun run() {
        when (type) {
            0 -> {
                with(target as LiveFooterView) {
                    // The margin is the distance from the end of llItem to the centre of
                    // widgetCircleGift, less 3dp. For example, llItem width 400, gift right 360
                    // and gift width 40 give 400 - 360 + 20 = 60px minus dpToPx(3). Widths are
                    // read here, so the value only makes sense after layout has run.
                    val margin =
                        mBinding.llItem.width -
                                mBinding.widgetCircleGift.right +
                                mBinding.widgetCircleGift.width / 2 -
                                dpToPx(3)
                    val params = mBinding.ivBottom.layoutParams as ConstraintLayout.LayoutParams
                    params.marginEnd = margin
                    mBinding.ivBottom.layoutParams = params
                    mBinding.cosTip.visibility = View.VISIBLE
                }
            }

            1 -> {
                with(target as AbstractLiveEditView) {
                    // If the keyboard has come back by the time this runs, the view stays open and
                    // its text and mTellList are kept.
                    if (!keyboardVisible) {
                        visibility = View.GONE
                        mTellList.clear()
                        mBinding.etEdit.setText("")
                    }
                }
            }

            2 -> {
                with(target as DragTranslationView) {
                    with(mBinding) {

                        // Measuring with UNSPECIFIED gives dragLl's natural size, whatever its
                        // current layout params are.
                        dragLl.measure(
                            @Suppress("RedundantCompanionReference") View.MeasureSpec.UNSPECIFIED,
                            @Suppress("RedundantCompanionReference") View.MeasureSpec.UNSPECIFIED
                        )
                        val width = dragLl.measuredWidth
                        val height = dragLl.measuredHeight
                        // The offsets are clamped to the range 0 to (parent minus content). With
                        // parentHeight 800, height 100 and offsetY 750, offsetY becomes 700. If
                        // the content is larger than the parent, the max is negative; the
                        // lower-bound check runs second, so the offset ends at 0.
                        val maxHeight = parentHeight - height
                        if (offsetY > maxHeight) offsetY = maxHeight
                        if (offsetY < 0) offsetY = 0

                        val maxWidth = parentWidth - width
                        if (offsetX > maxWidth) offsetX = maxWidth
                        if (offsetX < 0) offsetX = 0

                        setPosition(offsetX, offsetY)
                    }
                }
            }

            3 -> {
                // For this type, target must be a no-argument lambda.
                @Suppress("UNCHECKED_CAST") val block = target as () -> Unit
                block()
            }

            else -> {
                with(target as LiveAnswerItemView) {
                    // In RTL the offset is the negated width, so the slide mirrors the LTR
                    // direction.
                    if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                        ViewAnimUtils.translateX(
                            this@with,
                            -width,
                            OnLivingToCallRtl,
                            null
                        )
                    } else {
                        ViewAnimUtils.translateX(
                            this@with,
                            width,
                            OnLivingToCallLtr,
                            null
                        )
                    }
                }
            }
        }
    }
}

/**
 * Animator set-up for the incoming-call item sliding in from the start side in RTL layouts
 * (ViewAnimUtils.translateX): it slows down as it reaches its resting place.
 */
object OnLivingToCallRtl : (ObjectAnimator) -> Unit {
    override fun invoke(animator: ObjectAnimator) {
        animator.interpolator = DecelerateInterpolator()
    }
}

/**
 * The same set-up for LTR layouts, where the item comes in from the other side.
 */
object OnLivingToCallLtr : (ObjectAnimator) -> Unit {
    override fun invoke(animator: ObjectAnimator) {
        animator.interpolator = DecelerateInterpolator()
    }
}
