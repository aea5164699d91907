/*
 * On click, opens the lucky gift dialog with the effect view's ext bean, its jackpot multiple and
 * the room id. A gift chosen there goes to LuckyGiftSelectHandler, which opens the gift dialog.
 */
package com.ixleto.live.ui.party.fragment.base

import android.view.View
import com.ixleto.live.utils.luckygift.LuckyGiftHelper

class LuckyGiftClickHandler(private val fragment: BasePartyAnchorFragment<*, *>) : (View) -> Unit {
    override fun invoke(view:View) {
        LuckyGiftHelper.showLuckyGiftDialog(
            fragment.requireContext(), fragment.lifecycle,
            fragment.mPartyBinding.viewLuckyGiftEffect.extBean, fragment.mPartyBinding.viewLuckyGiftEffect.getJackpotMultiple(), fragment.mLiveInfo.roomId,
            LuckyGiftSelectHandler(fragment)
        )
    }
}
