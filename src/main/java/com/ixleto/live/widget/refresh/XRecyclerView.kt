/*
 * When viewPagerNested is on, this decides for each touch event whether the parent may intercept.
 * A press blocks the parent. A move releases it only for a clearly horizontal drag past the touch
 * slop, unless a child of this view has asked to block interception. Up or cancel clears that
 * child request and blocks the parent again. Every event then goes through normal RecyclerView
 * dispatch.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.ixleto.live.R
import kotlin.math.abs

/**
 * 增强版 RecyclerView。
 * 当父容器需要拦截事件时，需要在xml文件里开启 app:viewPagerNested="true" 。
 */
open class XRecyclerView(
    context: Context,
    attrs: AttributeSet?,
) : RecyclerView(context, attrs) {
    companion object

    // 是否开启嵌套
    var viewPagerNested: Boolean = false

    private var downX: Int = 0
    private var downY: Int = 0

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var parentIntercepting: Boolean = false

    init {
        // Attributes are read only when the view is inflated with attrs; otherwise the flag stays
        // false until it is set in code.
        attrs?.also {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.XRecyclerView)
            viewPagerNested =
                typedArray.getBoolean(R.styleable.XRecyclerView_viewPagerNested, false)
            typedArray.recycle()
        }
    }

    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (viewPagerNested) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    val diffX = abs(moveX - downX)
                    val diffY = abs(moveY - downY)
                    // 计算滑动角度
                    val angle =
                        Math.atan2(diffY.toDouble(), diffX.toDouble()) * (180.0 / Math.PI)
                    // Example: diffX 40 and diffY 20 give about 26.6 degrees, so the parent may
                    // take the swipe; diffX 40 and diffY 30 give about 36.9 degrees, so the parent
                    // stays blocked.
                    if (diffX > diffY && diffX > touchSlop && angle <= 30) { // 水平滑动时
                        if (parentIntercepting) {
                            parent.requestDisallowInterceptTouchEvent(true)
                        } else {
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    } else {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }

                MotionEvent.ACTION_UP -> {
                    parentIntercepting = false
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_CANCEL -> {
                    parentIntercepting = false
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    final override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // This is reached when a descendant asks, not by the parent calls above, and the stored
        // value decides whether later horizontal moves release the parent.
        parentIntercepting = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
