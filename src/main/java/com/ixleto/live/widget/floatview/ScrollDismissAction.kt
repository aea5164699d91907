/*
 * Callable that removes targetView from container and calls onFinished, but only while the view
 * still has a parent, so repeat calls never notify twice.
 */
package com.ixleto.live.widget.floatview

import android.view.View
import android.view.ViewGroup

/**
 * 滚动消失动作：从容器移除引导视图并回调外部。
 */
class ScrollDismissAction(
    private val targetView: View,
    private val container: ViewGroup,
    private val onFinished: (() -> Unit)?
) : () -> Unit {
    /** 执行移除逻辑并触发状态回调。 */
    override fun invoke() {
        if (targetView.parent != null) {
            container.removeView(targetView)
            onFinished?.invoke()
        }
    }
}
