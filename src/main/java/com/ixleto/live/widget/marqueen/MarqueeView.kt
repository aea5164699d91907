package com.ixleto.live.widget.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper
import com.ixleto.live.R

/**
 * 跑马灯控件: flips through the item views of a [MarqueeFactory], one at a time. The caller starts
 * flipping (startFlipping) once there is more than one item. Attributes: mq_interval (3000 ms),
 * mq_animDuration (500 ms), mq_animIn / mq_animOut (bottom in, top out).
 */
class MarqueeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    private var factory: MarqueeFactory? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeView, 0, 0)
        flipInterval = ta.getInt(R.styleable.MarqueeView_mq_interval, 3000)
        val inRes = ta.getResourceId(R.styleable.MarqueeView_mq_animIn, R.anim.marquee_bottom_in)
        val outRes = ta.getResourceId(R.styleable.MarqueeView_mq_animOut, R.anim.marquee_top_out)
        val animDuration = ta.getInt(R.styleable.MarqueeView_mq_animDuration, 500).toLong()
        ta.recycle()
        inAnimation = AnimationUtils.loadAnimation(context, inRes).apply { duration = animDuration }
        outAnimation = AnimationUtils.loadAnimation(context, outRes).apply { duration = animDuration }
    }

    /**
     * Shows the factory's item views in place of the current ones. The factory keeps a reference
     * back, so its first non-empty setData lays its views out here.
     */
    fun setMarqueeFactory(factory: MarqueeFactory) {
        this.factory = factory
        factory.marqueeView = this
        removeAllViews()
        factory.itemViews?.forEach { addView(it) }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlipping()
    }
}
