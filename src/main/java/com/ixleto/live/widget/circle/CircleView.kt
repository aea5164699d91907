package com.ixleto.live.widget.circle

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.blankj.utilcode.util.ConvertUtils
import com.ixleto.live.ui.live.proxy.gift.AnimatorCallbackListener

/**
 * Ring that empties clockwise over a given time. Start and end are reported through
 * onAnimationStart / onAnimationEnd (AnimatorCallbackListener kind 2); a cancelled run sets
 * canceled, so its end is not reported.
 */
class CircleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    var onAnimationStart: (() -> Unit)? = null
    var onAnimationEnd: (() -> Unit)? = null
    var canceled = false

    /** Part of the ring still drawn, 1 = full, 0 = empty. */
    private var progress = 0f
    private var animator: ValueAnimator? = null
    private val strokeWidth = ConvertUtils.dp2px(2f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircleView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = Color.WHITE
    }
    private val oval = RectF()

    fun setRingColor(color: Int) {
        paint.color = color
        invalidate()
    }

    /** Fills the ring and lets it run down to empty in durationMs; a running count starts over. */
    fun start(durationMs: Long) {
        cancel()
        animator = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = durationMs
            interpolator = LinearInterpolator()
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
            addListener(AnimatorCallbackListener(this@CircleView, 2))
            start()
        }
    }

    fun cancel() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progress <= 0f) return
        val half = strokeWidth / 2
        oval.set(half, half, width - half, height - half)
        canvas.drawArc(oval, -90f, 360f * progress, false, paint)
    }
}
