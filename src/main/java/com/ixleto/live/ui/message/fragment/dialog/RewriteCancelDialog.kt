/*
 * Provides an AppCompatDialog that can never be made cancelable and instead runs caller-supplied
 * callbacks on single taps that reach the dialog's own onTouchEvent, such as taps outside the
 * content. The callbacks are cleared when the window detaches.
 */
package com.ixleto.live.ui.message.fragment.dialog

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Window
import androidx.appcompat.app.AppCompatDialog

class RewriteCancelDialog(context: Context, theme: Int) :
    AppCompatDialog(context, theme) {
    /**
     * The owner adds callbacks to this list; onDetachedFromWindow empties it.
     */
    val listeners: ArrayList<() -> Unit> = arrayListOf()
    val gestureDetector: GestureDetector =
        GestureDetector(this.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                listeners.forEach { it() }
                return true
            }
        }).apply {
            // Long-press is disabled so that a held touch still ends in onSingleTapUp.
            setIsLongpressEnabled(false)
        }

    init {
        // super is called because the override below is empty. Later setCancelable calls,
        // including those from a hosting DialogFragment, have no effect.
        super.setCancelable(false)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    override fun setCancelable(cancelable: Boolean) {}
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        listeners.clear()
    }

    //点击空白区域，dialog外部
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Because of &&, super.onTouchEvent runs only when the detector returned true.
        return gestureDetector.onTouchEvent(event) && super.onTouchEvent(event)
    }
}
