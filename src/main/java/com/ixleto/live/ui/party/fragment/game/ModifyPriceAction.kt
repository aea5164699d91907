/*
 * Click handler that reacts only for anchors. With a cached partyGameResp it opens
 * ModifyPricePopup with the room's gameAsset and gamePrice, and PriceChangeAction receives the
 * chosen values. Without a cached game it asks PartyGamePlayModel to load one by the room's
 * gameType and opens nothing on that click.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.popup.party.ModifyPricePopup
import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
internal class ModifyPriceAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val mViewModel = fragment.mViewModel
        if (!fragment.mIsAnchor) return
        val item = fragment.partyGameResp
        item?.let {
            ModifyPricePopup.show(
                fragment.requireContext(),
                item,
                fragment.liveRoomInfo?.gameAsset,
                fragment.liveRoomInfo?.gamePrice,
                PriceChangeAction(fragment)
            )
        } ?: run {
            //请求 后台数据
            fragment.liveRoomInfo?.gameType?.toInt()?.let { gameType ->
                (mViewModel as PartyGamePlayModel).getOnePartyGame(gameType)
            }
        }
    }
}
