/*
 * A ViewPager that logs an IllegalArgumentException from the base touch interception instead of
 * letting it propagate.
 */
package com.ixleto.live.utils.photo

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class FixMultiViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
    companion object {
        /**
         * Log tag for the warning written when interception throws.
         */
        const val TAG = "FixMultiViewPager"
    }

    // An IllegalArgumentException thrown while intercepting touches is logged and treated as not intercepted
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "onInterceptTouchEvent() ", e)
            e.printStackTrace()
            // Returning false leaves the gesture to child views, as if the pager had not claimed
            // it.
            return false
        }
    }
}
