/*
 * Passes a received live notice message to GlobalDialogManager for display with the fragment's
 * context. requireContext requires the fragment to be attached at call time.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment

import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage

/**
 * 世界公告回调
 */
internal class LiveNoticeHandler(private val fragment: PartyGameAnchorFragment) :
    Function1<SendLiveNoticeMessage, Unit> {
    override fun invoke(it: SendLiveNoticeMessage) {
        GlobalDialogManager.showLiveNotice(fragment.requireContext(), it)
    }
}
