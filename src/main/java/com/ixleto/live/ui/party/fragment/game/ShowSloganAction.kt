/*
 * Click handler that shows the game rule dialog with the slogan of the cached partyGameResp.
 * Without a cached game it asks PartyGamePlayModel to load one by the room's gameType and shows
 * nothing on that click. Unlike ModifyPriceAction, it has no anchor check.
 */
package com.ixleto.live.ui.party.fragment.game

import android.view.View
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.viewmodel.party.game.PartyGamePlayModel

/** Lambda extracted from [BaiShunGamePlayFragment.initListener]. */
internal class ShowSloganAction(private val fragment: BaiShunGamePlayFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        val mViewModel = fragment.mViewModel
        val item = fragment.partyGameResp
        item?.let { it ->
            GlobalDialogManager.showGameRule(fragment.requireContext(), it.slogan)
        } ?: run {
            fragment.liveRoomInfo?.gameType?.toInt()?.let { gameType ->
                (mViewModel as PartyGamePlayModel).getOnePartyGame(gameType)
            }
        }
    }
}
