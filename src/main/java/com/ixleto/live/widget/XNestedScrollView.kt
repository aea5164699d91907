/*
 * Nested scroll view that normally keeps its parent from intercepting touches. It lets the parent
 * intercept only during a clearly horizontal drag that no descendant has claimed.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.widget.NestedScrollView
import kotlin.math.abs
import kotlin.math.atan2

class XNestedScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    NestedScrollView(context, attrs) {
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0
    private var downY = 0
    /**
     * Holds the last value a descendant passed to requestDisallowInterceptTouchEvent; reset on up
     * and cancel.
     */
    private var isDragging = false


    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            downX = ev.x.toInt()
            downY = ev.y.toInt()
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_UP) {
            isDragging = false
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {

            val x = ev.x.toInt()
            val y = ev.y.toInt()
            val dx = abs(x - downX)
            val dy = abs(y - downY)

            // Angle of the drag from the horizontal in degrees. With dx past the touch slop, dx 40
            // and dy 10 give about 14° and count as horizontal, while dx 40 and dy 30 give about
            // 37° and keep the parent blocked.
            val angle = atan2(dy.toDouble(), dx.toDouble()) * (180 / Math.PI)
            if (dx > dy && dx > touchSlop && angle <= 30) {
                // 用户在水平方向上拖动 && 拖动距离大于touchSlop && 滑动角度不超过30°
                // 处理水平方向上的拖动

                if (isDragging) {
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // No descendant claimed the gesture, so the parent may take this horizontal
                    // drag.
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            } else {
                // 处理垂直方向上的滑动
                parent.requestDisallowInterceptTouchEvent(true)
            }
        } else if (ev.action == MotionEvent.ACTION_CANCEL) {
            isDragging = false
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Calls from descendants land here; the super call still passes the request up to this
        // view's own parent.
        isDragging = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }

    companion object
}
