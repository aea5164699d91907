/*
 * A LinearLayout with press and release scale animators, 1.0 to 0.9 and back. onTouchEvent posts a
 * ClickLinearLayoutRunnable to a main-looper Handler, carrying code 0, 1 or 2 for down, up and
 * cancel. LinearLayout still handles each event afterwards. Every constructor builds both
 * animators. Detaching cancels them and drops any runnable still queued.
 */
package com.ixleto.live.widget

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

class ClickLinearLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        initAnimators()
    }

    /**
     * Only this constructor marks the view clickable. That lets super.onTouchEvent consume DOWN,
     * so UP and CANCEL keep arriving.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.isClickable = true
        initAnimators()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAnimators()
    }

    /**
     * Property initialisers run before any secondary constructor body, so this handler exists by
     * the time initAnimators runs.
     */
    private val handler = Handler(Looper.getMainLooper())

    lateinit var pressAnimator: ObjectAnimator
    lateinit var releaseAnimator: ObjectAnimator

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // MOVE 时允许父 View 拦截，其他事件禁止拦截
        if (ev.action == MotionEvent.ACTION_MOVE) {
            // Handing control back on MOVE lets a scrolling parent take over a drag. DOWN and UP
            // keep the parent from intercepting the tap.
            parent.requestDisallowInterceptTouchEvent(false)
        } else {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 清除动画
        if (::pressAnimator.isInitialized) pressAnimator.cancel()
        if (::releaseAnimator.isInitialized) releaseAnimator.cancel()

        // 清除所有挂起的任务
        handler.removeCallbacksAndMessages(null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 获取宽高
        val height = this.height
        val paddingTop = this.paddingTop
        val paddingBottom = this.paddingBottom
        val contentHeight = height - paddingTop - paddingBottom

        val width = this.width
        val paddingLeft = this.paddingLeft
        val paddingRight = this.paddingRight
        val contentWidth = width - paddingLeft - paddingRight

        // 获取视图坐标
        val x = this.x
        val y = this.y

    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Other actions, such as MOVE, post nothing.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                handler.post(ClickLinearLayoutRunnable(this, 0))
            }

            MotionEvent.ACTION_UP -> {
               handler.post(ClickLinearLayoutRunnable(this, 1))
            }

            MotionEvent.ACTION_CANCEL -> {
                handler.post(ClickLinearLayoutRunnable(this, 2))
            }
        }
        return super.onTouchEvent(event)
    }

    private fun initAnimators() {
        // Both animators run 200 ms linearly on scaleX and scaleY, and release mirrors press.
        pressAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f)
        ).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }

        releaseAnimator = ObjectAnimator.ofPropertyValuesHolder(
            this,
            PropertyValuesHolder.ofFloat("scaleX", 0.9f, 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 0.9f, 1.0f)
        ).apply {
            duration = 200
            interpolator = LinearInterpolator()
        }
    }

}
