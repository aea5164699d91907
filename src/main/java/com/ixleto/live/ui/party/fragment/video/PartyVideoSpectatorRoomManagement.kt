/*
 * Opens the room management popup for a video party room. It reads the current state once: whether
 * the viewer holds a seat, the camera state, and the gift and sound switches. These values go into
 * the popup's constructor along with eight callback objects built around the same fragment, which
 * handle the popup's actions.
 */
package com.ixleto.live.ui.party.fragment.video

import com.lxj.xpopup.XPopup
import com.ixleto.live.popup.party.RoomManagementPopup
import com.ixleto.live.viewmodel.party.PartyAnchorFragmentModel
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorRoomManagement(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // Without room info the popup is never shown, since the popup needs the live info to be
        // built.
        val current = fragment.roomInfo ?: return
        // The builder keeps the popup open after its own actions (autoDismiss false), closes it on
        // an outside touch, allows dragging, and draws no shadow background. The state flags are
        // plain values read at construction, so changes made while the popup is open are not
        // reflected in them.
        XPopup.Builder(fragment.requireContext())
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .isLightStatusBar(false)
            .enableDrag(true)
            .autoDismiss(false)
            .asCustom(
                RoomManagementPopup(
                    context = fragment.requireContext(),
                    audioRoom = false,
                    siteCount = 2,
                    haveUserSite = fragment.binding.partySeat.meSeatBean != null,
                    enableVideo = fragment.binding.partySeat.getIsOpenCamera(),
                    liveInfo = current,
                    liveModel = fragment.viewModel as PartyAnchorFragmentModel,
                    openGift = fragment.mPartyBinding.widgetGift.getIsOpenGift(),
                    soundOpen = fragment.mPartyBinding.widgetGift.getIsOpenSound(),
                    callback = PartyVideoSpectatorRoomManagementCallback1(fragment),
                    onAgreeDrawer = PartyVideoSpectatorRoomManagementCallback2(fragment),
                    onOpenLanguage = PartyVideoSpectatorRoomManagementCallback3(fragment),
                    onSwitchVideo = PartyVideoSpectatorRoomManagementCallback4(fragment),
                    onVideoControlMode = PartyVideoSpectatorRoomManagementCallback5(fragment),
                    onAdvancedSettings = PartyVideoSpectatorRoomManagementCallback6(fragment),
                    onOpenSoundEffect = PartyVideoSpectatorRoomManagementCallback7(fragment),
                    onGiftChanged = PartyVideoSpectatorRoomManagementCallback8(fragment)
                )
            )
            .show()
    }
}
