/*
 * Builds a RoomManagementPopup from the current seat, camera, gift and sound states, sets its
 * popup options and shows it. Each call creates a separate popup instance.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.popup.party.RoomManagementPopup
import com.lxj.xpopup.core.PopupInfo

/**
 * 房主：打开“房间管理”弹窗。
 */
internal class RoomManagementPopupAction(
    private val fragment: PartyVideoAnchorFragment,
) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        // The user counts as seated only when the seat view holds a bean for them; null means no
        // seat.
        val hasMic = fragment.mBinding.partySeat.meSeatBean != null
        // The camera, gift and sound states are read once here, so the popup shows the values from
        // the moment it opens.
        val view = RoomManagementPopup(
            context,
            true,
            2,
            /* hasSeat = */ hasMic,
            /* isOpenCamera = */ fragment.mBinding.partySeat.getIsOpenCamera(),
            /* liveInfo = */ fragment.mLiveInfo,
            /* vm = */ fragment.viewModel,
            /* giftSwitch = */ fragment.mPartyBinding.widgetGift.getIsOpenGift(),
            /* soundSwitch = */ fragment.mPartyBinding.widgetGift.getIsOpenSound(),
            /* onFollow = */ { },
            /* onDiveAfterExit = */ { },
            /* onBlockedList = */ { },
            /* onClearScreenToggle = */ { },
            onMessageSessionToggle = { },
            onShrinkWindow = { },
            onMuteMessagePanel = { },
            onFlipCamera = { },
            onGiftSwitch = { },
            onSoundSwitch = { },
        )
        // The popup is destroyed on dismiss, so no instance is reused. It has no shadow
        // background, ignores outside taps and can be dragged.
        view.popupInfo = PopupInfo().apply {
            this.isDestroyOnDismiss = true
            this.hasShadowBg = false
            this.isDismissOnTouchOutside = false
            this.enableDrag = true
        }
        view.show()
    }
}
