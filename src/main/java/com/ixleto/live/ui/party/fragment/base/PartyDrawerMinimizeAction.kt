/*
 * Handles the drawer's minimize entry. After dismissing the drawer, a PK seat blocks minimizing
 * with a tip; otherwise overlay permission is requested through the given activity with tips
 * shown.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.fragment.app.FragmentActivity
import com.ixleto.live.translation.R
import com.ixleto.live.utils.OverlayPermissionUtils
import toast.ToastUtils

/**
 * 说明：
 * - 抽屉悬浮窗最小化回调。
 * - Team PK 后台限制时提示，否则请求悬浮窗权限。
 */
internal class PartyDrawerMinimizeAction(
    private val fragment: BasePartySpectatorFragment<*, *>,
    private val activity: FragmentActivity,
) : () -> Unit {
    override fun invoke() {
        fragment.mLivePartyDrawerPopup?.dismiss()
        if (fragment.isPkRoomOnSeat()) {
            ToastUtils.showToastRes(R.string.team_pk_backroom_minimize_tips)
        } else {
            // The callback receives whether overlay permission ended up granted.
            OverlayPermissionUtils.requestOverlayPermission(activity, showTips = true) { overlayGranted ->
                if (overlayGranted) {
                    // Only a grant calls hasPendingExit. A denial leaves the room state unchanged,
                    // and any value returned here is not used.
                    fragment.hasPendingExit()
                }
            }
        }
    }
}
