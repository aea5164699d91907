/*
 * A Switch that never toggles from touch on its own and only reports debounced taps to a listener.
 */
package com.ixleto.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Switch

class ClickSwitchView(context: Context, attributeSet: AttributeSet) :
    Switch(context, attributeSet) {
    private var lastClickTime: Long = 0
    private var clickListener: OnClickListener? = null


    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Every non-UP event, null included, is consumed and never reaches Switch. An UP within
        // 500 ms of the last accepted one returns false, so 1400 after 1000 is ignored.
        if (event?.action != MotionEvent.ACTION_UP) {
            return true
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > 500) {
            lastClickTime = currentTimeMillis
            clickListener?.onClick(this)
        } else {
            return false
        }
        return true
    }

    fun setOnCheckClickListener(listener: OnClickListener) {
        this.clickListener = listener
    }
}
