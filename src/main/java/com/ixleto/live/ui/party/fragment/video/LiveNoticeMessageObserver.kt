/*
 * Casts the value to a live notice message and hands it, with the fragment's context, to
 * GlobalDialogManager for display.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage

/**
 * 直播通知消息：交给通知弹窗管理器展示。
 */
internal class LiveNoticeMessageObserver(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val msg = value as SendLiveNoticeMessage
        // requireContext throws if the fragment is not attached, so this must run while it is
        // attached.
        val ctx = fragment.requireContext()
        GlobalDialogManager.showLiveNotice(ctx, msg)
    }
}
