/*
 * Callback given to ModifyPricePopup that sends the chosen ante and price, with the room's liveId,
 * to PartyGamePlayModel.partyGamePrice. Nothing is sent while the room info or its liveId is null.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
internal class PriceChangeAction(private val fragment: BaiShunGamePlayFragment) : (Int, Long) -> Unit {
    override fun invoke(ante: Int, price: Long) {
        val mViewModel = fragment.mViewModel
        fragment.liveRoomInfo?.liveId?.let {
            (mViewModel as PartyGamePlayModel).partyGamePrice(
                ante, it, price
            )
        }
    }
}
