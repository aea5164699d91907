/*
 * Shows the fragment's anchor task dialog, but only when the fragment's context is a
 * FragmentActivity whose support fragment manager can host it.
 */
package com.ixleto.live.ui.live.fragment

import androidx.fragment.app.FragmentActivity

internal class CallVideoFragmentTaskDialogShow(
    private val fragment: CallVideoFragment,
) : () -> Unit {
    override fun invoke() {
        val frg = fragment.requireContext().let {
            if (it is FragmentActivity) {
                it.supportFragmentManager
            } else {
                null
            }
        }
        val dialog = fragment.anchorTaskDialog
        // With any other context type, nothing is shown.
        if (frg != null) {
            dialog.show(frg, "AnchorTaskDialog")
        }
    }
}
