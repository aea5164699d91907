/*
 * A ViewFlipper that cycles its children on a timer with slide-in and slide-out animations. It
 * defaults to a 3000 interval, a 500 duration and bundled bottom-in and top-out animations. XML
 * attributes are read once in init and applied to flipInterval and the in and out animations.
 * setInterval and setAnimDuration update the same properties later. On detach it stops flipping
 * and removes any pending resetToFirst callback.
 */
package com.ixleto.live.widget.marqueen

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ViewFlipper

import com.ixleto.live.R

/**
 * 自动轮播滚动的控件，子View布局样式由使用者自定义
 */
class RankMarqueeView(context: Context, attrs: AttributeSet?) : ViewFlipper(context, attrs) {
    /**
     * 轮播间隔
     */
    private var interval = 3000

    /**
     * 滚动时长
     */
    private var animDuration = 500

    /**
     * 进入动画
     */
    val animIn: Animation?

    /**
     * 移除动画
     */
    val animOut: Animation?

    init {
        // 控件动画，默认从下方进入、从上方移出
        val defaultInAnim = R.anim.marquee_rank_bottom_in
        val defaultOutAnim = R.anim.marquee_rank_top_out

        val ta = context.obtainStyledAttributes(attrs, R.styleable.RankMarqueeView, DEFAULT_FLAGS, 0)
        // Each attribute falls back to the field default or the bundled animation when it is
        // absent from XML.
        interval = ta.getInt(R.styleable.RankMarqueeView_rmq_interval, interval)
        val inRes = ta.getResourceId(R.styleable.RankMarqueeView_rmq_animIn, defaultInAnim)
        val outRes = ta.getResourceId(R.styleable.RankMarqueeView_rmq_animOut, defaultOutAnim)
        animDuration = ta.getInt(R.styleable.RankMarqueeView_rmq_animDuration, animDuration)
        ta.recycle()

        // 设置单次滚动时间
        flipInterval = interval
        // The configured duration overrides whatever duration the animation resource declares.
        animIn = AnimationUtils.loadAnimation(context, inRes)
        animIn?.duration = animDuration.toLong()
        inAnimation = animIn
        animOut = AnimationUtils.loadAnimation(context, outRes)
        animOut?.duration = animDuration.toLong()
        outAnimation = animOut
        LayoutInflater.from(context)
    }

    fun setInterval(interval: Int) {
        this.interval = interval
        flipInterval = interval
    }

    fun setAnimDuration(animDuration: Int) {
        this.animDuration = animDuration
        // The same Animation objects are reused, so a new duration applies to later flips without
        // reloading the resources.
        animIn?.duration = animDuration.toLong()
        inAnimation = animIn
        animOut?.duration = animDuration.toLong()
        outAnimation = animOut
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlipping()
        removeCallbacks(resetToFirst)
    }

    /**
     * Jumps to child index 1 and restarts only when there are at least two children and flipping
     * has stopped; otherwise it does nothing.
     */
    private val resetToFirst = {
        if (childCount > 1 && !isFlipping) {
            displayedChild = 1
            startFlipping()
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0
    }
}
