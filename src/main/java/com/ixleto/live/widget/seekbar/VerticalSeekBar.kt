/*
 * Makes the stock horizontal seek bar vertical by swapping width and height when measuring and
 * sizing, then rotating the canvas so the track is drawn from bottom to top. Touches are turned
 * into progress from their y position.
 */
package com.ixleto.live.widget.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The two-argument constructor is used when the view is inflated from XML.
 */
class VerticalSeekBar(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatSeekBar(context,attrs,defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) :
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle)

    override fun onDraw(canvas: Canvas) {
        // Together with the translate, a base-class x of 0 lands on the bottom edge and an x equal
        // to height lands on the top.
        canvas.rotate(-90f)
        canvas.translate(-height.toFloat(), 0f)
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec)
        setMeasuredDimension(measuredHeight, measuredWidth)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(h, w, oldh, oldw)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN,
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_MOVE -> {
                // The top maps to max and the bottom to 0. With max 100, height 200 and y 50, the
                // result is 100 - 25 = 75.
                progress = max - (max * event.y / height).toInt()
                onSizeChanged(width, height, 0, 0)
            }
        }
        return true
    }
}
