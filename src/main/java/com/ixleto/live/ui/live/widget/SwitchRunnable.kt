/*
 * The first value and the second value change meaning with type: 0 applies a lambda to a
 * float-view binding, 1 runs the PK text slide, 2 hides a view and then runs a callback, 3 removes
 * an answer item from its parent (posted by LiveAnswerItemClickListener), and any other type
 * toggles the footer's video-call promo. Each branch casts its values, so the caller must pass the
 * types that branch expects.
 */
package com.ixleto.live.ui.live.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ixleto.live.R.drawable
import com.ixleto.live.databinding.WidgetLiveFloatViewBinding
import com.ixleto.live.resp.back_resp.CallTimePackagePriceVo
import com.ixleto.live.translation.R.string

/**
 * Runs one of several deferred view tasks, selected by [type].
 */
class SwitchRunnable(
    private val type: Int,
    private val firstValue: Any?,
    private val secondValue: Any
) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val block = firstValue as (WidgetLiveFloatViewBinding) -> Unit
                val binding = secondValue as WidgetLiveFloatViewBinding
                block(binding)
            }

            1 -> {
                val view = firstValue as TextView
                val paint = secondValue as CrossPkView
                // The text starts shifted by the width of clAnimBg, so it enters from that side.
                view.translationX = paint.roomPkBinding.clAnimBg.width.toFloat()
                view.visibility = View.VISIBLE
                val container = view.parent as ViewGroup
                val containerWidth = container.width.toFloat()

                val startAnimator =
                    ObjectAnimator.ofFloat(view, "translationX", view.translationX, 0f).apply {
                        duration = 500
                        interpolator = android.view.animation.DecelerateInterpolator()
                    }

                // This 0-to-0 animator changes nothing; it only holds the text in place for 1000ms
                // between entry and exit. The whole sequence lasts 500 + 1000 + 500 = 2000ms.
                val stayAnimator = ValueAnimator.ofFloat(0f, 0f).apply {
                    duration = 1000
                }

                val exitAnimator =
                    ObjectAnimator.ofFloat(view, "translationX", 0f, -containerWidth).apply {
                        duration = 500
                        interpolator = android.view.animation.AccelerateInterpolator()
                    }

                val animatorSet = AnimatorSet().apply {
                    playSequentially(startAnimator, stayAnimator, exitAnimator)
                    // Receives the container, the view and the CrossPkView when the sequence
                    // finishes.
                    addListener(
                        AnimationEndListener(
                            container, 0, view, paint
                        )
                    )
                }


                // The listener is given the animator set so it can act on the set when the view's
                // attach state changes.
                view.addOnAttachStateChangeListener(
                    AttachStateListener(
                        animatorSet
                    )
                )

                animatorSet.start()
            }

            2 -> {
                val view = firstValue as View
                @Suppress("UNCHECKED_CAST")
                val block = secondValue as () -> Unit
                // The view is hidden before the callback runs, so the callback sees it already
                // gone.
                view.visibility = View.GONE
                block()
            }

            3 -> {
                val viewGroup = firstValue as ViewGroup
                val liveAnswerItemView = secondValue as LiveAnswerItemView
                viewGroup.removeView(liveAnswerItemView)
            }

            else -> {
                val info = firstValue as CallTimePackagePriceVo?
                val footerView = secondValue as LiveFooterView
                val binding = footerView.mBinding
                if (info != null) {
                    // INVISIBLE keeps ivCall's space in the layout while the promo button shows
                    // instead.
                    binding.ivCall.visibility = View.INVISIBLE
                    val discount = info.discount
                    val text =
                        footerView.context.getString(
                            string.send_btn_video_call_discount, info.minute, discount
                        )

                    binding.promoButton.apply {
                        visibility = View.VISIBLE
                        setPromoText(text)
                        setIconRes(drawable.ic_video_call)

                        setOnPromoClickListener(SuperHostPromoClickListener(footerView))
                        // Flashing starts 500ms after the button is shown.
                        postDelayed({ startFlash() }, 500)
                    }
                } else {
                    binding.promoButton.reset()
                    binding.promoButton.visibility = View.GONE
                    // ivCall is shown again only for live types 1 and 2. Any other type, or a null
                    // user or live, leaves it as it was.
                    when (footerView.userInfo?.live?.liveType) {
                        2, 1 -> {
                            binding.ivCall.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }
}
