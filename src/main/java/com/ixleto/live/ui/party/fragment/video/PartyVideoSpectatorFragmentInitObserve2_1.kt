/*
 * Shows the game win popup with the rank list, but only when no game is showing and the fragment
 * still has a context. The popup is given PartyVideoSpectatorFragmentInitObserve2_1_2 as its
 * callback.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.resp.back_resp.GameRankResp
import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.blankj.utilcode.util.CollectionUtils
import com.ixleto.live.popup.GamePlayWinPopup
import com.ixleto.live.ui.game.GameUtils
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorFragmentInitObserve2_1(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        if (!GameUtils.isGameShowing) {
            // The live id is recorded even when the popup is then skipped for a missing context or
            // an empty list.
            fragment.liveRoomInfo?.liveId?.let(GameUtils.recordedGameIds::add)
            // context is used rather than requireContext, so a detached fragment returns quietly
            // instead of throwing.
            val activity = fragment.context ?: return
            if (CollectionUtils.isNotEmpty(it)) {
                // The unchecked cast takes every element as a GameRankResp.
                GamePlayWinPopup.show(activity, it as List<GameRankResp>, PartyVideoSpectatorFragmentInitObserve2_1_2(fragment, activity))
            }
        }
    }
}
