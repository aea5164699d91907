/*
 * Handles the leave tap: a viewer sitting in a co-host seat must first confirm in a popup, and
 * anyone else closes at once through the fragment's onCloseCallback.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.databinding.FragmentLiveSpectatorBinding
import com.ixleto.live.popup.PublicHorizontalTipsPopup
import com.ixleto.live.translation.R

internal class LeaveRoomConfirmAction(
    private val fragment: LiveSpectatorFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        if (fragment.binding.cohostView.selfInSeat) {
            // The two callbacks are the no-op action and OnCloseCallbackAction, which calls the
            // same onCloseCallback with null as the direct path below.
            PublicHorizontalTipsPopup.show(
                fragment.requireContext(),
                fragment,
                StringUtils.getString(R.string.prompt),
                StringUtils.getString(R.string.want_to_close_live_broadcast_room),
                StringUtils.getString(R.string.cancel),
                StringUtils.getString(R.string.are_you_sure),
                false,
                false,
                LiveSpectatorNoOpAction,
                OnCloseCallbackAction(fragment)
            )
        } else {
            // Does nothing when onCloseCallback is unset.
            fragment.onCloseCallback?.invoke(null)
        }
    }
}
