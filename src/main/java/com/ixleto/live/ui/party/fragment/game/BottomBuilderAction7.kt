/*
 * Builds and shows the room management popup. A PopupInfo config is prepared first. The popup is
 * then built from the fragment's live info, its view model and the gift widget's gift and sound
 * flags, with four RoomManagementPopupAction callbacks bound to the same fragment. The config is
 * attached before show().
 */
package com.ixleto.live.ui.party.fragment.game

import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.popup.party.RoomManagementPopup

import com.lxj.xpopup.core.PopupInfo
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class BottomBuilderAction7(private val fragment: PartyGameSpectatorFragment) : () -> Unit {
    override fun invoke() {
        // requireContext() throws if the fragment is not attached, so nothing below runs for a
        // detached fragment.
        fragment.requireContext()
        val config = PopupInfo()
        // The popup is destroyed on dismiss and cannot be closed with back or an outside tap, but
        // it can be dragged.
        config.isDestroyOnDismiss = true
        config.isDismissOnBackPressed = false
        config.isDismissOnTouchOutside = false
        config.enableDrag = true
        val liveInfo = fragment.mLiveInfo
        val view: BasePopupView? = if (liveInfo != null) {
            val context = fragment.requireContext()
            val model = fragment.mViewModel
            val isOpenGift = fragment.mBinding.widgetGift.isOpenGift
            val isOpenSound = fragment.mBinding.widgetGift.isOpenSound
            RoomManagementPopup(context, false, 0, false, false, liveInfo, model, isOpenGift, isOpenSound, null, null, null, null, null, RoomManagementPopupAction1(fragment), RoomManagementPopupAction2(fragment), null, RoomManagementPopupAction3(fragment), null, RoomManagementPopupAction4(fragment))
        } else {
            // Without live info, no popup is built and nothing is shown.
            null
        }
        if (view != null) {
            view.popupInfo = config
            view.show()
        }
    }
}
