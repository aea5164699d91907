/*
 * Opens the live type selection dialog through the registry. Confirm goes to the condition update
 * callback, and pay record goes to the watch fee record flow.
 */
package com.ixleto.live.ui.live.fragment

import androidx.fragment.app.FragmentActivity
import com.ixleto.live.dialog_fragment.live.LiveTypeSelectDialog
import dialog.DialogRegistry

// Opens the live type selection dialog
internal class LiveVideoFragmentShowMore8(
    private val fragment: LiveVideoFragment
) : () -> Any {
    /**
     * This uses the nullable context, so a detached fragment or a non-activity context shows
     * nothing.
     */
    override fun invoke(): Any {
        (fragment.context?.let { if (it is FragmentActivity) it.supportFragmentManager else null })?.let { fm ->
            val dialog = LiveTypeSelectDialog.newInstance(false)
            dialog.confirmListener = { isPrivate, amount -> LiveVideoFragmentShowMore8Callback(fragment)(isPrivate, amount) }
            dialog.payRecordListener = { LiveVideoFragmentShowMore8Nested(fragment)() }
            DialogRegistry.show(dialog, fm, "LiveTypeSelectPopup")
        }
        return Unit
    }
}
