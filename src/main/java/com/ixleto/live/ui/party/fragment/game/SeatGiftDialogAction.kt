/*
 * Opens the gift dialog through the fragment's gift dialog proxy. It passes the current seat data
 * from partySeat and null for the other two arguments.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.ui.party.fragment.main.anchor.PartyGameAnchorFragment
import com.ixleto.live.ui.party.utils.showGiftDialog

/**
 * 打开礼物窗口
 */
internal class SeatGiftDialogAction(private val fragment: PartyGameAnchorFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.mGiftDialogProxy.showGiftDialog(
            null, fragment.mBinding.partySeat.seatData, null
        )
    }
}
