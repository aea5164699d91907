/*
 * Detects quick horizontal swipes on its content and reports them through onLeft and onRight,
 * while touches over a floating child pass straight through. dispatchTouchEvent tracks the swipe
 * itself from down, move and up events and, on horizontal moves, asks the parent not to intercept.
 * onTouchEvent forwards to a GestureDetector only when touch is set, and openTouch set to false
 * turns off both paths.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import gesture.GestureListener
import ui.ViewUtils
import kotlin.math.abs

/**
 * 手势左右滑
 */
class GestureView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {
    var touch: Boolean = false
    private val gestureDetector =
        GestureDetector(
            context,
            GestureListener(this, 6)
        )

    var onLeft: () -> Unit = {}
    var onRight: () -> Unit = {}
    var onUp: () -> Unit = {}
    var onDown: () -> Unit = {}

    var downX = 0f
    var downY = 0f
    var time = 0L

    var targetView: View? = null

    var openTouch = true

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!openTouch) return super.dispatchTouchEvent(ev)

        if (targetView == null) {
            // The search repeats on each event until a matching view is found, after which the
            // result stays cached in targetView.
            targetView = findFloatView(this)
        }
        var isFloatEvent = false
        targetView?.let {
            val r1 = Rect()
            it.getGlobalVisibleRect(r1)
            // Raw coordinates are used because the rectangle is in screen space, not in this
            // view's local space.
            if (r1.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                isFloatEvent = true
            }
        }

        if (isFloatEvent) {
            parent?.requestDisallowInterceptTouchEvent(true)
            return super.dispatchTouchEvent(ev)
        } else {
            val intercept = when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x
                    downY = ev.y
                    time = System.currentTimeMillis()
                    false
                }

                MotionEvent.ACTION_UP -> {
                    val dx = downX - ev.x
                    val dy = downY - ev.y
                    // Example: down at x 400 and up at x 300 after 150 ms with dy 20 gives dx 100;
                    // if 100 pixels exceeds the 25 dp threshold, dx is positive and onRight runs,
                    // so a leftward finger movement calls onRight.
                    val intercept = if ((System.currentTimeMillis() - time) < 200 &&
                        abs(dx) > abs(dy) &&
                        abs(dx) > SWIPE_THRESHOLD
                    ) {
                        if (dx > 0) {
                            onRight()
                        } else {
                            onLeft()
                        }
                        true
                    } else false

                    downX = 0f
                    downY = 0f
                    time = 0

                    intercept
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = downX - ev.x
                    val dy = downY - ev.y

                    // A move that is more horizontal than vertical stops the parent from
                    // intercepting, so a scrolling parent does not take over the swipe.
                    val disallow = abs(dx) > abs(dy)
                    parent?.requestDisallowInterceptTouchEvent(disallow)
                    disallow
                }

                else -> false
            }
            // A recognised swipe or horizontal move reports the event as consumed even when no
            // child handled it.
            return super.dispatchTouchEvent(ev) || intercept
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!openTouch) return super.onTouchEvent(event)
        if (touch) {
            gestureDetector.onTouchEvent(event)
        }

        // Returning touch means this view consumes its own touch stream only while touch is true.
        return touch
    }

    companion object {
        private val SWIPE_THRESHOLD = ViewUtils.dpToPx(25)

        private fun findFloatView(view: View): View? {
            // The depth-first search returns the first view, starting with the given one, whose
            // class simple name contains either string.
            if (listOf("LiveFloatView", "FloatGuideContainer").any {
                    view::class.java.simpleName.contains(
                        it
                    )
                }) {
                return view
            } else {
                if (view is ViewGroup) {
                    for (i in 0 until view.childCount) {
                        val targetView = findFloatView(view.getChildAt(i))
                        if (targetView != null) return targetView
                    }
                }
                return null
            }
        }
    }

}
