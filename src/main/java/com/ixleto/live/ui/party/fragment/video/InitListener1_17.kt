package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

internal class InitListener1_17(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        val roomInfo = fragment.liveRoomInfo
        if (roomInfo != null) {
            // The lamp popup's follow-up action opens a gift dialog scoped to the current seat
            // data.
            MagicLampPopup.show(fragment, fragment.viewModel(), roomInfo.userId, false) {
                val giftDialogProxy = fragment.giftDialogProxy()
                if (giftDialogProxy != null) {
                    giftDialogProxy.showGiftDialog(seatBean = fragment.binding().partySeat.seatData)
                }
            }
        }
    }
}
