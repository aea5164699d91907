/*
 * Serves as the magic lamp popup callback, opening the gift dialog with only the current seat
 * data.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog

class MagicLampCallback(private val fragment: BasePartyAnchorFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.mGiftDialogProxy.showGiftDialog(seatData = fragment.seatView.seatData)
    }
}
