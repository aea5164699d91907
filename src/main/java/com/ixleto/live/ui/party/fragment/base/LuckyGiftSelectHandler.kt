package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.ui.party.utils.GiftDialogProxy

class LuckyGiftSelectHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (Long?) -> Unit {

    override fun invoke(giftId: Long?) {
        // Sets the root view tag to false before the gift dialog opens.
        fragment.mPartyBinding.root.setTag(false)
        GiftDialogProxy.showGiftDialog(fragment.mGiftDialogProxy, seatData = fragment.seatView.seatData, currentTabIndex = 2, defaultSelectedGiftId = giftId)
    }
}
