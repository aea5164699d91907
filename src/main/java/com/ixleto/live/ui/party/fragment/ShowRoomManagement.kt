/*
 * Builds and shows the room management popup for the anchor, passing it the live info, the view
 * model, the current gift and sound switch states, and eight callback objects that each wrap the
 * fragment.
 */
package com.ixleto.live.ui.party.fragment

import com.ixleto.live.popup.party.RoomManagementPopup

/**
 * Shows the room management popup.
 */
internal class ShowRoomManagement(
    private val fragment: PartyAnchorFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireContext().xPopupView(
            clickOutsideCancel = true,
            cancelableTouchOutside = false,
            hasBlurBg = true
        ) {
            // isGiftOpen and isOpenVoice are read from widgetGift each time the popup is built, so
            // the popup starts from the current switch values. The callback numbers do not line
            // up: RoomManagementCallback3 through RoomManagementCallback8 go to callback6 through
            // callback11.
            RoomManagementPopup(
                context = fragment.requireContext(),
                true,
                0,
                true,
                false,
                liveRoomInfo = fragment.mLiveInfo,
                viewModel = fragment.viewModel,
                isGiftOpen = fragment.mPartyBinding.widgetGift.getIsOpenGift(),
                isOpenVoice = fragment.mPartyBinding.widgetGift.getIsOpenSound(),
                callback = RoomManagementCallback1(fragment),
                callback2 = RoomManagementCallback2(fragment),
                callback6 = RoomManagementCallback3(fragment),
                callback7 = RoomManagementCallback4(fragment),
                callback8 = RoomManagementCallback5(fragment),
                callback9 = RoomManagementCallback6(fragment),
                callback10 = RoomManagementCallback7(fragment),
                callback11 = RoomManagementCallback8(fragment),
            )
        }.show()
    }
}
