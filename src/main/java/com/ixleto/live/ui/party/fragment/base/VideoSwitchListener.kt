/*
 * Handles the video switch for the user's own seat. When that seat's videoStatus is 2, it only
 * shows a toast. Otherwise it requests video permission and passes the new state to videoSwitch.
 */
package com.ixleto.live.ui.party.fragment.base

import android.content.Context
import com.ixleto.live.translation.R
import com.ixleto.live.utils.LiveStartHelper
import com.ixleto.live.viewmodel.party.PartyAnchorModel
import toast.ToastUtils

internal class VideoSwitchListener(
    private val fragment: BasePartyAnchorFragment<*, *>,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        // Status 2 on the own seat means video is prohibited
        if (fragment.seatView.getMeSeatBean()?.videoStatus == 2) {
            ToastUtils.showToastRes(R.string.you_prohibited_opening_videos)
        } else {
            // This branch also runs when getMeSeatBean() returns null, because the status check
            // then compares null with 2.
            LiveStartHelper.requestVideoPermission(context) {
                (fragment.viewModel as PartyAnchorModel).videoSwitch(fragment.mLiveInfo.userId, enabled)
            }
        }
    }
}
