/*
 * Callable that tears down a guide view: it cancels the pending dismiss task and animator held in
 * FloatViewGuideHelper, then removes the view and calls onDismiss.
 */
package com.ixleto.live.widget.floatview

import android.view.View
import android.view.ViewGroup

/**
 * 关闭引导动作：主动清理计时任务与动画，并移除容器中的引导 View。
 */
class DismissGuideAction(
    private val targetView: View,
    private val parentGroup: ViewGroup,
    private val onDismiss: (() -> Unit)?
) : () -> Unit {
    /** 从容器移除目标视图，并触发外部状态回调。 */
    override fun invoke() {
        FloatViewGuideHelper.guideDismissTask?.let { targetView.removeCallbacks(it) }
        FloatViewGuideHelper.guideAnimator?.cancel()
        // The parent check means a second call removes nothing and does not fire onDismiss again.
        if (targetView.parent != null) {
            parentGroup.removeView(targetView)
            onDismiss?.invoke()
        }
    }
}
