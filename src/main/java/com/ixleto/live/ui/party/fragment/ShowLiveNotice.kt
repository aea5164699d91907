/*
 * Callback that shows an incoming live notice message through GlobalDialogManager, using the
 * fragment's context.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage

/**
 * Shows a received live notice message.
 */
internal class ShowLiveNotice(
    private val fragment: PartyAnchorFragment
) : (SendLiveNoticeMessage) -> Unit {
    override fun invoke(
        message: SendLiveNoticeMessage
    ) {
        // requireContext throws IllegalStateException if the message arrives after the fragment is
        // detached.
        GlobalDialogManager.showLiveNotice(
            context = fragment.requireContext(),
            sendLiveNoticeMessage = message
        )
    }
}
