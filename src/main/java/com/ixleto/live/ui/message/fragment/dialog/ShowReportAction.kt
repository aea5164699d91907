/*
 * Opens the default report popup for one user; the chat dialog passes the nickname as message and
 * the userId as otherId.
 */
package com.ixleto.live.ui.message.fragment.dialog

import com.ixleto.live.popup.GlobalPopupManager

class ShowReportAction(
    private val fragment: MessageSingleDialogFragment,
    private val message: String,
    private val otherId: Long
) : () -> Unit {
    override fun invoke() {
        GlobalPopupManager.showReportDefault(
            fragment.requireContext(),
            message,
            fragment.messageViewModel,
            otherId
        )
    }
}
