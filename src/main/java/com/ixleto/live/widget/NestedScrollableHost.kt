/*
 * Wraps one scrollable child inside a ViewPager2 and decides, touch by touch, whether the pager or
 * the child gets the gesture. onInterceptTouchEvent finds the nearest ViewPager2 ancestor and uses
 * canScrollInOrientation to check whether the first child can scroll along the pager's axis. It
 * then sets requestDisallowInterceptTouchEvent on the parent to match. Later move events depend on
 * the down position saved in downX and downY.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var touchSlop = 0
    private var downX = 0f
    private var downY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * Only the first child is checked. With no children, every scroll check returns false.
     */
    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private val parentViewPager: ViewPager2?
        get() {
            // Walks up through the ancestors until it reaches a ViewPager2, and returns null if
            // there is none.
            var v: View? = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    /**
     * 沿当前 [delta] 方向，判断子View是否可以继续滚动
     */
    private fun canScrollInOrientation(delta: Float, orientation: Int): Boolean {
        // 与滚动方向相反的滑动方向
        val direction = -sign(delta).toInt()
        // 根据 ViewPager2 的滚动方向去判断子视图是否可以继续在该方向滚动
        return when (orientation) {
            // Example: a rightward drag gives delta +30, so direction is -1 and the child is asked
            // whether it can scroll toward its start. A null child counts as unable to scroll.
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // With no ViewPager2 ancestor, or when the child cannot scroll either way along the
        // pager's axis, the host leaves the intercept flags as they are.
        val viewPager = parentViewPager ?: return super.onInterceptTouchEvent(e)
        val orientation = viewPager.orientation

        // 判断子视图是否可以沿ViewPager的滑动方向滚动
        if (!canScrollInOrientation(-1f, orientation) && !canScrollInOrientation(1f, orientation)) {
            // 子视图无法在ViewPager的滑动方向上滚动，所以不拦截滚动事件
            return super.onInterceptTouchEvent(e)
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                // We don't know if it's a nested scroll yet, so disallowInterceptTouchEvent
                // defensively
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                // 判断滚动方向是否和 ViewPager 的滚动方向一致，并且乘上一定的系数，以便决定是否父 ViewPager 获取滑动事件。
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement along the pager's own axis is halved, so a parallel move must go twice
                // as far before it counts. Horizontal pager with dx 30 and dy 20: scaledDx is 15
                // and scaledDy is 20, so the gesture is treated as perpendicular and parents may
                // intercept.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

                // While both scaled distances are within touch slop nothing changes, so the
                // disallow set on down still holds.
                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    if (isVpHorizontal == (scaledDy > scaledDx)) {
                        // Gesture is perpendicular, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        // Gesture is parallel, query child if movement in that direction is possible
                        if (canScrollInOrientation(if (isVpHorizontal) dx else dy, orientation)) {
                            // Child can scroll, disallow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            // Child cannot scroll, allow all parents to intercept
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
            }
        }

        // The host only changes the parents' intercept flags and returns the default result.
        return super.onInterceptTouchEvent(e)
    }
}
