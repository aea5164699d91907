/*
 * Dismiss callback for the anchor task dialog; once the host fragment has saved its state,
 * dismissAllowingStateLoss is used so the dismiss transaction does not throw.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.dialog_fragment.TaskDialogFragment

/**
 * 任务弹窗关闭回调. 弹窗已挂载时: 宿主可安全提交 -> dismiss, 否则 dismissAllowingStateLoss.
 */
internal class CallVideoFragmentMAnchorTaskDialog2_1_1(
    private val dialog: TaskDialogFragment,
    private val fragment: CallVideoFragment
) : () -> Unit {
    override fun invoke(): Unit {
        // A null fragmentManager means the dialog is not attached, so nothing is dismissed.
        if (dialog.fragmentManager != null) {
            if (fragment.isAdded && !fragment.isStateSaved) {
                dialog.dismiss()
            } else {
                dialog.dismissAllowingStateLoss()
            }
        }
        return Unit
    }
}
