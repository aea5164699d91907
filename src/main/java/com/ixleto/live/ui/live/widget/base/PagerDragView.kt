/*
 * Splits each touch gesture between its children and the attached LiveVerticalViewPager. When a
 * move passes the touch slop, or a down lands while the pager settles, it cancels the children,
 * replays the event to the pager as a down then a move, and forwards every later event to the
 * pager until up, cancel or outside. setPager makes this view the pager's page change listener,
 * and this view relays page events to the listener given to setOnPageChangeListener.
 */
package com.ixleto.live.ui.live.widget.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.viewpager.widget.ViewPager

import com.ixleto.live.ui.live.fragment.base.DragFragment

import kotlin.math.abs

class PagerDragView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    ViewPager.OnPageChangeListener {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * Set when a gesture is handed to the pager and cleared by its up, cancel or outside event;
     * while set, every event goes to the pager.
     */
    var dragging: Boolean = false
    /**
     * Records a child's disallow-intercept request; reset on each down that passes the
     * do-not-slide check, so it lasts one gesture.
     */
    private var disallowIntercept: Boolean = false
    /**
     * Down point in whole pixels, the origin of the slop test for moves.
     */
    private var downX = 0
    private var downY = 0
    /**
     * Last state the pager reported; SETTLING sends the next down straight to the pager.
     */
    private var scrollState = ViewPager.SCROLL_STATE_IDLE
    @JvmField
    var pager: LiveVerticalViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    private var allowScrollListener: (() -> Boolean)? = null
    private var doNotSlideCallback: (() -> Boolean)? = null

    /** What the callback set through setOnDoNotSlide answers now; false when none is set. */
    val doNotSlide: Boolean
        get() = doNotSlideCallback?.invoke() == true

    /**
     * 是否允许滑动
     */
    private var allowScroll: Boolean = true

    fun setAllowScroll(allowScroll: Boolean) {
        this.allowScroll = allowScroll
    }

    fun setOnDoNotSlide(onDoNotSlide: () -> Boolean) {
        this.doNotSlideCallback = onDoNotSlide
    }

    fun setPager(pager: LiveVerticalViewPager) {
        pager.setOnPageChangeListener(this)
        this.pager = pager
    }

    fun setOnPageChangeListener(l: ViewPager.OnPageChangeListener?) {
        this.pageChangeListener = l
    }

    fun setOnAllowScrollListener(l: () -> Boolean) {
        this.allowScrollListener = l
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (doNotSlideCallback?.invoke() == true) {
            return super.dispatchTouchEvent(ev)
        }
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            disallowIntercept = false
        }
        // Without a pager the view dispatches like a plain FrameLayout.
        val pager = pager ?: return super.dispatchTouchEvent(ev)
        if (dragging) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> {
                    // The ending event still goes to the pager after the flag clears, so the pager
                    // can close its own drag.
                    dragging = false
                }
            }
            return pager.dispatchTouchEventSafely(ev)
        }
        val allowScrollListener = allowScrollListener

        if (allowScrollListener != null) {
            // Asked on every event outside a drag; false leaves the event with the children.
            val allowScroll = allowScrollListener()
            if (!allowScroll) {
                return super.dispatchTouchEvent(ev)
            }
        }

        if (!allowScroll || disallowIntercept) {
            return super.dispatchTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x.toInt()
                downY = ev.y.toInt()
                if (scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                    // the pager is still settling and we touch down: hand the gesture to the pager
                    dragging = true
                    ev.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(ev)
                    ev.action = MotionEvent.ACTION_DOWN
                    pager.dispatchTouchEventSafely(ev)
                    ev.action = MotionEvent.ACTION_MOVE
                    return pager.dispatchTouchEventSafely(ev)
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val x = ev.x.toInt()
                val y = ev.y.toInt()
                // With a slop of 8, a down at y 500 and a move to y 491 gives dY 9 and starts the
                // drag, while y 493 gives 7 and stays with the children; either axis can trigger
                // it.
                val dX = downX - x
                val dY = downY - y
                // check if the user moved past the touch slop in either direction
                if (abs(dX) > touchSlop || abs(dY) > touchSlop) {
                    dragging = true
                    // first cancel the children of super
                    ev.action = MotionEvent.ACTION_CANCEL
                    super.dispatchTouchEvent(ev)
                    // send all events to the pager
                    ev.action = MotionEvent.ACTION_DOWN
                    // The pager gets a fresh down at the current point, so its drag starts here
                    // rather than at the original down.
                    pager.dispatchTouchEventSafely(ev)
                    ev.action = MotionEvent.ACTION_MOVE
                    return pager.dispatchTouchEventSafely(ev)
                }
            }
        }

        // first send to super so the children get the event
        super.dispatchTouchEvent(ev)

        // Returning true keeps this view receiving the gesture even when no child consumed it.
        return true
    }

    override fun onPageScrollStateChanged(state: Int) {
        scrollState = state
        // While dragging, the listener sees DRAGGING whatever the pager reports, though
        // scrollState keeps the real value.
        pageChangeListener?.onPageScrollStateChanged(if (dragging) ViewPager.SCROLL_STATE_DRAGGING else state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        pageChangeListener?.onPageSelected(position)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept.also { this.disallowIntercept = it })
    }
}
