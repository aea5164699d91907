/*
 * Dismisses the drawer, then asks the global popup manager to show its default popup. The popup's
 * completion block opens the live room popup with type 8 for this fragment's view model.
 */
package com.ixleto.live.ui.party.fragment.base

import android.content.Context
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.utils.LiveRoomUtils

/**
 * 说明：
 * - 抽屉中的入口回调。
 * - 先关闭抽屉，再弹出对应的弹窗。
 */
internal class PartyDrawerPopupAction(
    private val context: Context,
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        fragment.mLivePartyDrawerPopup?.dismiss()
        GlobalPopupManager.showCompletePopupDefault(context) {
            LiveRoomUtils.showPopup(context, fragment.viewModel, 8)
        }
    }
}
