/*
 * Returns the handler for live-state changes. Going live clears any pending co-host application
 * and requests screenshot rules for the room. Stopping cancels and drops the screenshot job. Both
 * branches update the shared liveActive flag.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.viewmodel.live.LiveVideoViewModel

fun liveStateChangeHandler(fragment: LiveSpectatorFragment): (Boolean) -> Unit {
    return {
        if (it) {
            liveActive = true
            fragment.coHostApplyTime = 0
            (fragment.viewModel as LiveVideoViewModel).cancelApplyForCountdown()
            fragment.liveRoomInfo?.let { liveRoomInfo ->
                (fragment.viewModel as LiveVideoViewModel).screenshotRule(liveRoomInfo.liveId)
            }
        } else {
            fragment.viewModel.screenshotJob?.cancel()
            fragment.viewModel.screenshotJob = null
            liveActive = false
        }
    }
}
