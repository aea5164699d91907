/*
 * Callback that opens the gift dialog with the current seat data. If countDownHelper is null,
 * nothing is shown.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog

internal class BasePartySpectatorFragment_initListener_1_24_1_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : () -> Unit {
    override fun invoke() {
        fragment.countDownHelper?.showGiftDialog(
            seatData = fragment.seatView.getSeatData(),
        )
    }
}
