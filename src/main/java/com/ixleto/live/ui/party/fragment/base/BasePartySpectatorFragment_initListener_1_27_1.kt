/*
 * Callback from the lucky-gift dialog that sets the root view's tag to false and then opens the
 * gift dialog on wheat option 2 with the given gift id, which may be null.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog

internal class BasePartySpectatorFragment_initListener_1_27_1(
    val fragment: BasePartySpectatorFragment<*, *>,
) : (Long?) -> Unit {
    override fun invoke(giftId: Long?) {
        fragment.mPartyBinding.getRoot().tag = false
        fragment.countDownHelper?.showGiftDialog(
            seatData = fragment.seatView.getSeatData(),
            selectWheat = 2,
            giftConfigId = giftId,
        )
    }
}
