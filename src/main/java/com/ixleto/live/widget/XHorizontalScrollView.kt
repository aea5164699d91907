/*
 * Horizontal scroll view that asks its parent not to intercept before handling each touch event,
 * so an enclosing scroller cannot take over its gestures.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

class XHorizontalScrollView(context: Context, attributeSet: AttributeSet) :
    HorizontalScrollView(context, attributeSet) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true) //请求父类不要拦截我的事件
        return super.dispatchTouchEvent(ev)
    }
}
