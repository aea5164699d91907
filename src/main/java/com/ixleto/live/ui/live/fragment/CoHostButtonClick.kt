/*
 * Builds the co-host button handler. A viewer who is already seated opens the co-host popup, and
 * anyone else starts a co-host application.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.popup.cohost.CoHostBottomPopup
import com.ixleto.live.viewmodel.live.LiveVideoViewModel

fun coHostButtonClick(fragment: LiveSpectatorFragment): () -> Unit {
    return action@{
        if (fragment.binding.cohostView.selfInSeat) {
            // The popup needs the room's live id, so the click is dropped when there is no room
            // info.
            val liveRoomInfo = fragment.mLiveInfo ?: return@action
            CoHostBottomPopup.show(
                fragment.requireContext(),
                fragment.viewModel,
                liveRoomInfo.liveId,
                2,
                fragment.coHostApplyTime,
                {
                    // Zero marks that no application is pending, so it is cleared together with
                    // the countdown cancel.
                    fragment.coHostApplyTime = 0
                    (fragment.viewModel as LiveVideoViewModel).cancelApplyForCountdown()
                },
                {
                    // Records the server time the application started, then starts the countdown.
                    fragment.coHostApplyTime = CacheUtil.getCurrentServerTime()
                    (fragment.viewModel as LiveVideoViewModel).startApplyForCountdown()
                }
            )
        } else {
            fragment.applyCoHost()
        }
    }
}
