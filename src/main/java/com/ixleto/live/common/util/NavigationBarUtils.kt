package com.ixleto.live.common.util

import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationBarUtils {

    fun getNavigationBarHeight(context: Context): Int = ViewUtils.getNavigationBarHeight(context)
}

fun getStatusBarHeight(context: Context): Int = ViewUtils.getStatusBarHeight(context)

/**
 * With edge-to-edge drawing (Android 15+), pads the view by the system bars so they cover
 * nothing; topBlock then styles the view (e.g. the colour behind the status bar).
 */
fun View.setWindowPaddingIfOpenEdgeToEdge(topBlock: View.() -> Unit) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        view.topBlock()
        insets
    }
}

/**
 * Makes this view (a spacer at the bottom of a panel) as tall as the navigation bar, then hands
 * the view and that height to block when one is given.
 */
fun View.applyBottomInset(block: ((View, Int) -> Unit)?) {
    val inset = ViewUtils.getNavigationBarHeight(context)
    layoutParams = layoutParams.apply { height = inset }
    block?.invoke(this, inset)
}
