/*
 * Asks its ancestors not to intercept on every dispatched touch event, so drags inside the list
 * scroll it rather than an enclosing scrolling parent.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.hjq.shape.layout.ShapeRecyclerView

/**
 * 可触摸的recycleView
 */
class TouchRecyclerView : ShapeRecyclerView {

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }

}
