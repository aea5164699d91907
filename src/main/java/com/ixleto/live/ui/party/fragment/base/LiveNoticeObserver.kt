/*
 * Shows each incoming live notice message as a dialog through GlobalDialogManager, using the
 * fragment's context. requireContext throws if the fragment is not attached.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage

internal class LiveNoticeObserver(
    private val fragment: BasePartyAnchorFragment<*, *>,
) : (SendLiveNoticeMessage) -> Unit {
    override fun invoke(bean: SendLiveNoticeMessage) {
        GlobalDialogManager.showLiveNotice(
            fragment.requireContext(),
            bean
        )
    }
}
