/*
 * Shows the fragment's stored anchor task dialog in the activity's fragment manager.
 */
package com.ixleto.live.ui.live.fragment

import androidx.fragment.app.FragmentActivity

// Opens the anchor task dialog
internal class LiveVideoFragmentShowMore9(
    private val fragment: LiveVideoFragment
) : () -> Any {
    override fun invoke(): Any {
        // requireContext throws when the fragment is detached; a non-activity context shows
        // nothing.
        val fm = fragment.requireContext().let { if (it is FragmentActivity) it.supportFragmentManager else null }
        val dialog = fragment.mAnchorTaskDialog
        if (fm != null) dialog.show(fm, "AnchorTaskDialog")
        return Unit
    }
}
