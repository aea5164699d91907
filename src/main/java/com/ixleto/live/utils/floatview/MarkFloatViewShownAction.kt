/*
 * Sets FloatViewManager.hasShown to true once; later calls leave it unchanged.
 */
package com.ixleto.live.utils.floatview

object MarkFloatViewShownAction : () -> Unit {

    override fun invoke() {
        // 标记为已显示
        if (!FloatViewManager.hasShown) {
            FloatViewManager.hasShown = true
        }
    }
}
