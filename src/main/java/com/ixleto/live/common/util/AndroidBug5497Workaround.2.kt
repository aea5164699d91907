/*
 * Resizes the activity's content child so it fits the visible window area while the soft keyboard
 * covers it, and restores it when the keyboard goes away. The constructor takes the first child of
 * android.R.id.content and registers a GlobalLayoutDispatcher of kind 0, which calls
 * onGlobalLayout on every global layout pass. The first pass records the full height, and later
 * passes act only when the visible height has changed since the last one.
 */
package com.ixleto.live.common.util

import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

class AndroidBug5497Workaround(activity: AppCompatActivity) {
    private val contentView: View
    private val contentParams: FrameLayout.LayoutParams

    private var fullHeight = 0
    private var firstLayout = true
    private var lastVisibleHeight = 0

    fun onGlobalLayout() {
        if (firstLayout) {
            fullHeight = contentView.height
            firstLayout = false
        }
        val rect = Rect()
        contentView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.bottom - rect.top
        if (visibleHeight != lastVisibleHeight) {
            val rootHeight = contentView.rootView.height
            val keyboardHeight = rootHeight - visibleHeight
            // For example, a 2000px root with 1200px visible gives an 800px keyboard, which is
            // above the 500px threshold, so the content height becomes 1200.
            val threshold = rootHeight / 4

            if (keyboardHeight > threshold) {
                contentParams.height = rootHeight - keyboardHeight
            } else {
                contentParams.height = fullHeight
            }

            contentView.requestLayout()
            lastVisibleHeight = visibleHeight
        }
    }

    companion object {
        fun assistActivity(activity: AppCompatActivity) = AndroidBug5497Workaround(activity)
    }

    init {
        val identifier = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        activity.resources.getDimensionPixelSize(identifier)
        contentView =
            (activity.findViewById<View>(android.R.id.content) as FrameLayout).getChildAt(0)
        // 第一次layout后的高度=全屏
        contentView.viewTreeObserver.addOnGlobalLayoutListener(GlobalLayoutDispatcher(this, 0))
        contentParams = contentView.layoutParams as FrameLayout.LayoutParams
    }
}
