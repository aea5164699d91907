/*
 * Handles a gift chosen in the lucky gift dialog: it sets the party root view's tag to false, then
 * opens the gift dialog preselecting that gift id.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.showGiftDialog

class LuckyGiftSelectHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (Long?) -> Unit {

    override fun invoke(giftId: Long?) {
        fragment.mPartyBinding.root.setTag(false)
        fragment.mGiftDialogProxy.showGiftDialog(seatData = fragment.seatView.seatData, selectWheat = 2, giftConfigId = giftId)
    }
}
