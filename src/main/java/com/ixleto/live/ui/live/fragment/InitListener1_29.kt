/*
 * Chooses what the cross-PK action does from the fragment's live info. If the theme marks an
 * active cross PK, the close popup opens. If the join condition is 2, only a toast is shown.
 * Otherwise the invite list opens for this live id, using the fragment's view model.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.popup.cross_pk.CrossPkClosePopup
import com.ixleto.live.popup.cross_pk.CrossPkInviteListPopup
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.widget.CrossPkView
import kotlin.jvm.internal.Lambda
import toast.ToastUtils

internal class InitListener1_29(
    private val fragment: LiveVideoFragment,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        if (CrossPkView.isCrossPk(fragment.mLiveInfo.theme)) {
            CrossPkClosePopup.show(
                fragment.requireContext(),
                InitListener1_29_1(fragment)
            )
        } else if (fragment.mLiveInfo.joinCondition == 2) {
            ToastUtils.show(R.string.private_room_open_cross_pk)
        } else {
            CrossPkInviteListPopup.show(
                fragment.requireContext(),
                fragment.mLiveInfo.liveId,
                fragment.mViewModel
            )
        }
    }
}
