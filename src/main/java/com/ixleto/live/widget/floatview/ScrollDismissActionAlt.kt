/*
 * Same removal as ScrollDismissAction: targetView leaves container and onFinished fires only while
 * the view still has a parent, so repeats stay silent.
 */
package com.ixleto.live.widget.floatview

import android.view.View
import android.view.ViewGroup

/**
 * 滚动消失方案 B：逻辑同 ScrollDismissAction。
 */
class ScrollDismissActionAlt(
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
