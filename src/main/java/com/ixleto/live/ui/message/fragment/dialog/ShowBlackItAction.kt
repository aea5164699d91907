/*
 * Opens the global block dialog for one user and writes the chosen blocked state back into that
 * user's relation, so the more menu shows it next time.
 */
package com.ixleto.live.ui.message.fragment.dialog

import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.resp.back_resp.InfoOtherResp

class ShowBlackItAction(
    private val fragment: MessageSingleDialogFragment,
    private val blocked: Boolean,
    private val nickname: String,
    private val userId: Long,
    private val info: InfoOtherResp?
) : () -> Unit {
    override fun invoke() {
        GlobalDialogManager.showBlackIt(
            fragment.requireContext(),
            fragment.messageViewModel,
            blocked,
            nickname,
            userId
        ) {
            info?.relation?.blocked = it
        }
    }
}
