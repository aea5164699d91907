/*
 * Builds and shows the room management popup with XPopup. The popup is filled from the fragment's
 * live info, its view model and the gift widget's current gift and sound switch states, and eight
 * callbacks bound to the fragment are wired in. A new popup is built on each invoke.
 */
package com.ixleto.live.ui.party.fragment.game

import com.lxj.xpopup.XPopup
import com.ixleto.live.popup.party.RoomManagementPopup

/**
 * 打开房间管理窗口
 */
internal class RoomManagementAction(private val fragment: PartyGameAnchorFragment) :
    Function0<Unit> {
    override fun invoke() {
        XPopup.Builder(fragment.requireContext()).apply {
            // Destroys the popup on dismiss, so the next invoke builds a fresh instance with the
            // current switch values.
            isDestroyOnDismiss(true)
            // Shows no dimmed shadow and does not lift the popup when the keyboard opens.
            // isViewMode shows it as a view instead of a separate dialog.
            hasShadowBg(false)
            moveUpToKeyboard(false)
            isViewMode(true)
        }.asCustom(
            RoomManagementPopup(
                fragment.requireContext(),
                true,
                1,
                true,
                false,
                fragment.mLiveInfo,
                fragment.mViewModel,
                fragment.mPartyBinding.widgetGift.getIsOpenGift(),
                fragment.mPartyBinding.widgetGift.getIsOpenSound(),
                RoomManagementCallback1(fragment),
                RoomManagementCallback2(fragment),
                null,
                null,
                null,
                RoomManagementCallback3(fragment),
                RoomManagementCallback4(fragment),
                RoomManagementCallback5(fragment),
                RoomManagementCallback6(fragment),
                RoomManagementCallback7(fragment),
                RoomManagementCallback8(fragment)
            )
        ).show()
    }
}
