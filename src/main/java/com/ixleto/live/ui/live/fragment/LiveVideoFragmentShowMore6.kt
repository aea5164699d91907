/*
 * Two checks can show a toast and return early. If both pass, the theme chooses between opening
 * the co-host popup and requesting setting data.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.cohost.CoHostOpenPopup
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.widget.CrossPkView
import com.ixleto.live.ui.live.widget.cohost.CoHostView
import com.ixleto.live.viewmodel.live.LiveVideoViewModel
import toast.ToastUtils

// Opens co-host settings unless the room is private or in a cross PK
internal class LiveVideoFragmentShowMore6(
    private val fragment: LiveVideoFragment
) : () -> Any {
    override fun invoke(): Any {
        // This check runs first, so joinCondition 2 gets this toast even during a cross PK.
        if (fragment.mLiveInfo.joinCondition == 2) {
            ToastUtils.show(R.string.private_room_open_cohost)
            return Unit
        }
        if (CrossPkView.isCrossPk(fragment.mLiveInfo.theme)) {
            ToastUtils.show(R.string.currently_pk_unable_guest_pairing)
            return Unit
        }
        // A non-co-host theme opens the popup. A co-host theme asks the view model for this live's
        // setting data instead.
        if (!CoHostView.isCoHost(fragment.mLiveInfo.theme)) {
            CoHostOpenPopup.show(fragment.requireContext(), fragment.viewModel, fragment.mLiveInfo.liveId)
        } else {
            (fragment.viewModel as LiveVideoViewModel).getSettingData(fragment.mLiveInfo.liveId)
        }
        return Unit
    }
}
