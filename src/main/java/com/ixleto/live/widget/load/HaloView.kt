/*
 * Fills its measured bounds with a rectangular path and drives a repeating linear animation, whose
 * updates go to HaloGradientUpdater along with half the width. Each measure pass cancels the
 * animator and replaces it. Detaching cancels the animator and drops it, so after reattaching
 * nothing animates until the next measure.
 */
package com.ixleto.live.widget.load

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import app.widget.halo.HaloGradientUpdater

class HaloView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    val paint = Paint()
    private val path = Path()
    private var animator: ValueAnimator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts only an animator that onMeasure has already built and that is not running.
        val animator = this.animator ?: return
        if (animator.isRunning) {
            return
        }
        animator.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawPath(path, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val topLeftPoint = Point(0, 0)
        val topRightPoint = Point(width, 0)
        val bottomRightPoint = Point(width, height)
        val bottomLeftPoint = Point(0, height)
        path.moveTo(topLeftPoint.x.toFloat(), topLeftPoint.y.toFloat())
        path.lineTo(topRightPoint.x.toFloat(), topRightPoint.y.toFloat())
        path.lineTo(bottomRightPoint.x.toFloat(), bottomRightPoint.y.toFloat())
        path.lineTo(bottomLeftPoint.x.toFloat(), bottomLeftPoint.y.toFloat())
        path.close()

        // Half the width sets the range: for a width of 400 the value runs from -400 to 800, from
        // one width left of the view to one width past its right edge.
        val animatorValue = width / 2f

        animator?.cancel()
        animator = ValueAnimator.ofFloat(-2f * animatorValue, width.toFloat() + 2f * animatorValue)
        animator?.apply {
            interpolator = LinearInterpolator()
            // One sweep takes 2000 ms at constant speed and repeats until it is cancelled.
            duration = 2000
            repeatCount = ValueAnimator.INFINITE

            addUpdateListener(HaloGradientUpdater(this@HaloView, animatorValue))
            if (!isRunning) {
                start()
            }
        }
    }

    companion object {
        const val defaultValue: Int = 0
    }
}
