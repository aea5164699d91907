/*
 * Opens MagicLampPopup with the userId from liveRoomInfo, and its trailing callback opens the gift
 * dialog with the current seat data from partySeat.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.utils.showGiftDialog
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.dialog_fragment.magiclamp.MagicLampPopup

internal class InitListener1_17(private val fragment: PartyVideoSpectatorFragment) : Function0<Unit> {
    override fun invoke() {
        val roomInfo = fragment.liveRoomInfo
        // Without liveRoomInfo no popup is shown.
        if (roomInfo != null) {
            MagicLampPopup.show(fragment, fragment.viewModel, roomInfo.userId, false) {
                // countDownHelper and seatData are read when the callback fires, not when the
                // popup opens; a null countDownHelper then shows nothing.
                val giftDialogProxy = fragment.countDownHelper
                if (giftDialogProxy != null) {
                    giftDialogProxy.showGiftDialog(seatData = fragment.binding.partySeat.seatData)
                }
            }
        }
    }
}
