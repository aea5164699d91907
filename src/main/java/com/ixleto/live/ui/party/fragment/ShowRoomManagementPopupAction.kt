/*
 * Opens the room management popup for the current room. It feeds the popup the gift widget's gift
 * and sound switch states and four callbacks bound to this fragment. When roomInfo is null no
 * popup is built and nothing is shown.
 */
package com.ixleto.live.ui.party.fragment

import com.lxj.xpopup.core.BasePopupView
import com.ixleto.live.popup.party.RoomManagementPopup
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel
import com.lxj.xpopup.core.PopupInfo

class ShowRoomManagementPopupAction(
    private val fragment: PartySpectatorFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.requireContext()
        // The popup is destroyed when dismissed, and neither the back key nor a tap outside it
        // dismisses it.
        val popupConfig = PopupInfo().apply {
            isDestroyOnDismiss = true
            isDismissOnBackPressed = false
            isDismissOnTouchOutside = false
            isViewMode = true
        }
        val popupView: BasePopupView? = fragment.roomInfo?.let { roomBean ->
            RoomManagementPopup(
                fragment.requireContext(),
                false,
                0x0,
                false,
                false,
                roomBean,
                (fragment.mViewModel as PartyAnchorFragmentModel),
                fragment.mPartyBinding.widgetGift.getIsOpenGift(),
                fragment.mPartyBinding.widgetGift.getIsOpenSound(),
                callback1 = RoomManagementCallback1(fragment),
                callback2 = RoomManagementCallback2(fragment),
                callback3 = RoomManagementCallback3(fragment),
                callback4 = RoomManagementCallback4(fragment),
            )
        }
        // Both the config assignment and show() are skipped when roomInfo was null and no popup
        // was built.
        popupView?.popupInfo = popupConfig
        popupView?.show()
    }
}
