/*
 * Zeroes the fragment's stored apply time, then cancels the view model's apply countdown.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel

/** 重置申请连麦（观众）的等待计时。 */
internal class ClearCoHostApplyTimeAction(
    private val fragment: LiveSpectatorFragment
) : () -> Unit {
    override fun invoke() {
        // Undoes the time set by RefreshCoHostApplyAction.
        fragment.coHostApplyTime = 0L
        fragment.viewModel.cancelApplyForCountdown()
    }
}
