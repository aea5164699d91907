/*
 * Opens the live notice dialog for an incoming notice message. It uses requireContext, so the
 * fragment must be attached.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage

/**
 * 显示直播通知
 */
class InitObserver28(private val fragment: LiveVideoFragment) : (SendLiveNoticeMessage) -> Unit {
    override fun invoke(it: SendLiveNoticeMessage) {
        GlobalDialogManager.showLiveNotice(
            fragment.requireContext(),
            it
        )
    }
}
