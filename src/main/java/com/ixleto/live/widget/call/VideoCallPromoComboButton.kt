/*
 * Builds, in code, a call icon backed by a marquee text panel that widens out from behind it and
 * narrows back. startFlash and collapse drive the panel through PromoUpdateListener and flip the
 * expanded flag, so a call that finds the view already in that state returns early. The expand
 * animator is kept in animator and the collapse pair in animators, so reset and
 * onDetachedFromWindow can cancel them. Text and icon are set from outside through setPromoText
 * and setIconRes.
 */
package com.ixleto.live.widget.call

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.ixleto.live.R
import com.ixleto.live.ui.party.music.ClickDispatcher
import com.ixleto.live.widget.tv.StandardMarqueeTextView
import ui.ViewUtils

class VideoCallPromoComboButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Mode passed to PromoUpdateListener that animates alpha instead of width.
         */
        @JvmField
        val DEFAULT_MODE = 0
    }

    /**
     * Flipped at the start of startFlash and collapse, before any frame runs, so a repeated call
     * made during an animation returns early.
     */
    var expanded: Boolean = false
    /**
     * Holds only the latest expand animator from startFlash.
     */
    var animator: ValueAnimator? = null
    var promoClickListener: (() -> Unit)? = null
    private val baseSize: Int = ViewUtils.dpToPx(36)
    val iconSize: Int = baseSize
    val textExpandedWidth: Int = ViewUtils.dpToPx(110)
    /**
     * Shared by every expand and collapse animator and set to 800 ms in init.
     */
    private val ANIMATION_DURATION: Long
    /**
     * The alpha and width animators started by the latest collapse; the list is empty until the
     * first collapse.
     */
    var animators: List<ValueAnimator>
    val textView: StandardMarqueeTextView
    val iconView: AppCompatImageView

    fun setOnPromoClickListener(listener: () -> Unit) {
        this.promoClickListener = listener
    }

    fun setPromoText(text: String) {
        this.textView.setText(text)
    }

    fun setIconRes(i: Int) {
        this.iconView.setImageResource(i)
    }

    fun collapse() {
        if (!this.expanded) {
            return
        }
        this.expanded = false
        // Stops the marquee first, so the text does not scroll while it fades and narrows.
        StandardMarqueeTextView.stopScrolling(this.textView)
        val marqueeTextView = this.textView
        val ofFloat = ValueAnimator.ofFloat(1.0f, 0.0f)
        ofFloat.setDuration(this.ANIMATION_DURATION)
        ofFloat.setInterpolator(LinearInterpolator())
        ofFloat.addUpdateListener(PromoUpdateListener(this, DEFAULT_MODE))
        // Starts from the panel's current width: a fully open 110dp panel shrinks to 0, and a
        // partly open one shrinks from where it is. The alpha animator above falls from 1 to 0
        // over the same 800 ms.
        val ofInt = ValueAnimator.ofInt(marqueeTextView.width, 0)
        ofInt.setDuration(this.ANIMATION_DURATION)
        ofInt.setInterpolator(LinearInterpolator())
        ofInt.addUpdateListener(PromoUpdateListener(this, 1))
        ofInt.addListener(PromoComboAnimatorListener(this, 0))
        this.animators = listOf(ofFloat, ofInt)
        ofFloat.start()
        ofInt.start()
    }

    /**
     * Widens the text panel out of the icon; when it is fully open the marquee scrolls once and
     * then collapses it again (PromoComboClickListener). Does nothing while expanded.
     */
    fun startFlash() {
        if (this.expanded) {
            return
        }
        this.expanded = true
        this.textView.visibility = VISIBLE
        // Always starts from 0, whatever width an earlier collapse left behind.
        val ofInt = ValueAnimator.ofInt(0, this.textExpandedWidth)
        ofInt.setDuration(this.ANIMATION_DURATION)
        ofInt.setInterpolator(LinearInterpolator())
        ofInt.addUpdateListener(PromoUpdateListener(this, 2))
        ofInt.addListener(PromoComboAnimatorListener(this, 1))
        this.animator = ofInt
        ofInt.start()
    }

    fun reset() {
        // collapse only acts when the view is expanded, and the animators it starts are among
        // those cancelled just below. ValueAnimator.cancel also calls onAnimationEnd, so the
        // attached listeners still get their end callback.
        collapse()
        val valueAnimator = this.animator
        if (valueAnimator != null) {
            valueAnimator.cancel()
        }
        val it = this.animators.iterator()
        while (it.hasNext()) {
            it.next().cancel()
        }
        StandardMarqueeTextView.stopScrolling(this.textView)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Does the same cancelling as reset but without collapsing, so no animator keeps updating
        // the view after it leaves the window.
        val valueAnimator = this.animator
        if (valueAnimator != null) {
            valueAnimator.cancel()
        }
        val it = this.animators.iterator()
        while (it.hasNext()) {
            it.next().cancel()
        }
        StandardMarqueeTextView.stopScrolling(this.textView)
    }

    fun getCollapsedWidth(): Int {
        return this.iconSize
    }

    fun getExpandedWidth(): Int {
        // For example, 110dp plus the 36dp icon gives 146dp, while getCollapsedWidth gives 36dp.
        return this.textExpandedWidth + this.iconSize
    }

    init {
        this.ANIMATION_DURATION = 800L
        this.animators = emptyList()
        setElevation(ViewUtils.dpToPx(4).toFloat())
        setWillNotDraw(false)
        // The root is one icon tall, and its width wraps the inner frame.
        val layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, iconSize)
        layoutParams.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        setLayoutParams(layoutParams)
        val frameLayout = FrameLayout(context)
        frameLayout.setLayoutParams(FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, iconSize))
        addView(frameLayout)
        val marqueeTextView2 = StandardMarqueeTextView(context)
        // The panel is laid out at its full 110dp and ends 10dp short of the end edge, so its end
        // sits under the 36dp icon. It stays GONE until startFlash makes it visible.
        val layoutParams2 = FrameLayout.LayoutParams(this.textExpandedWidth, iconSize)
        layoutParams2.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        layoutParams2.setMarginEnd(ViewUtils.dpToPx(10))
        marqueeTextView2.setLayoutParams(layoutParams2)
        marqueeTextView2.setGravity(Gravity.START or Gravity.CENTER_VERTICAL)
        marqueeTextView2.setPadding(ViewUtils.dpToPx(12), 0, ViewUtils.dpToPx(12), 0)
        marqueeTextView2.setMarqueeTextColor(Color.WHITE)
        marqueeTextView2.setTextSize(14.0f)
        marqueeTextView2.setMaxLines(1)
        marqueeTextView2.setSingleLine(true)
        marqueeTextView2.setVisibility(View.GONE)
        marqueeTextView2.setBackground(context.getDrawable(R.drawable.bg_promo_button))
        marqueeTextView2.resetAfterScroll = false
        marqueeTextView2.setScrollSpeed(30.0f)
        marqueeTextView2.scrollOnce = true
        marqueeTextView2.setOnMarqueeScrollListener(PromoComboClickListener(this))
        // Index 0 keeps the text first in drawing order, so the icon added afterwards draws over
        // the panel's end.
        frameLayout.addView(marqueeTextView2, 0)
        this.textView = marqueeTextView2
        val appCompatImageView = AppCompatImageView(context)
        val layoutParams3 = FrameLayout.LayoutParams(iconSize, iconSize)
        layoutParams3.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        appCompatImageView.setLayoutParams(layoutParams3)
        appCompatImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
        appCompatImageView.setImageResource(R.drawable.ic_call)
        appCompatImageView.setBackground(context.getDrawable(R.drawable.bg_promo_button_1))
        frameLayout.addView(appCompatImageView)
        this.iconView = appCompatImageView
        setOnClickListener(ClickDispatcher(this, 8))
    }
}
