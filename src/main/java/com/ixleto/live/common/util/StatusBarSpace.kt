package com.ixleto.live.common.util

import android.view.View
import com.blankj.utilcode.util.BarUtils

/**
 * Makes a spacer view as tall as the status bar, or hands the height to block instead.
 */
fun View.setStatusBarHeight(block: ((View, Int) -> Unit)?) {
    val height = BarUtils.getStatusBarHeight()
    if (block == null) {
        layoutParams = layoutParams?.apply { this.height = height }
    } else {
        block(this, height)
    }
}
