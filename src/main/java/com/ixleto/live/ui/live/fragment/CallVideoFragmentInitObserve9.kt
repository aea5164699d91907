/*
 * Observer for call-duration ticks: formats the Long with LiveRoomUtils.formatDuration, converts
 * its digits, and writes the text to one of two TextViews.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.ext.convertDigits
import com.ixleto.live.utils.LiveRoomUtils

/**
 * 处理通话计时的事件. 更新计时 TextView. 接听方用 LiveHeaderView, 付费方用独立 TextView.
 */
internal class CallVideoFragmentInitObserve9(
    private val fragment: CallVideoFragment
) : (Long) -> Unit {
    override fun invoke(it: Long): Unit {
        // Payers see the time in answerTimeText; everyone else sees it in the header view's
        // tvTime.
        if (fragment.isPayer()) {
            fragment.mBinding.answerTimeText.text = LiveRoomUtils.formatDuration(it).convertDigits()
        } else {
            fragment.mBinding.vHeader.mBinding.tvTime.text = LiveRoomUtils.formatDuration(it).convertDigits()
        }
        return Unit
    }
}
