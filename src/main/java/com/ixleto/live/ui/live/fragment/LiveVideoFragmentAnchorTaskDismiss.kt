/*
 * Closes a task dialog for a live video fragment, choosing the dismiss call that suits the host
 * fragment's lifecycle state.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.dialog_fragment.TaskDialogFragment
import kotlin.jvm.internal.Lambda

internal class LiveVideoFragmentAnchorTaskDismiss(
    private val dialog: TaskDialogFragment,
    private val fragment: LiveVideoFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        if (dialog.fragmentManager != null) {
            if (fragment.isAdded() && !fragment.isStateSaved()) {
                dialog.dismiss()
            } else {
                // Used when the host is detached or has saved its state, where plain dismiss would
                // throw.
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
