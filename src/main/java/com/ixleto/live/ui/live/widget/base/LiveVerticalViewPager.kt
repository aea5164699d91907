/*
 * Vertical pager that drops touches delivered the normal way and takes them only through
 * dispatchTouchEventSafely, answering false instead of throwing when its superclass raises
 * IllegalArgumentException.
 */
package com.ixleto.live.ui.live.widget.base

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.VerticalViewPager

class LiveVerticalViewPager(context: Context, attrs: AttributeSet?) : VerticalViewPager(context, attrs) {

    /**
     * Only path for touches into the pager, since dispatchTouchEvent below discards them.
     */
    fun dispatchTouchEventSafely(ev: MotionEvent?): Boolean {
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            return false
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        return try {
            super.onInterceptTouchEvent(event);
        } catch (e: IllegalArgumentException) {
            return false;
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
