/*
 * Applies a consume ranking to the header and refreshes the room banner. It does this only when
 * the pair's liveId matches the room this fragment is showing.
 */
package com.ixleto.live.ui.party.fragment.game

import com.ixleto.live.databinding.FragmentPartyGameSpectatorBinding
import com.ixleto.live.resp.back_resp.LiveConsumeUserResp
import kotlin.jvm.internal.Lambda
import com.ixleto.live.ui.party.fragment.main.spectator.PartyGameSpectatorFragment

internal class InitObserve7(val fragment: PartyGameSpectatorFragment) : Lambda<Unit>(1),
    Function1<Pair<Long, LiveConsumeUserResp>, Unit>
{
    override operator fun invoke(it: Pair<Long, LiveConsumeUserResp>) {
        val (liveId, rank) = it

        val roomInfo = fragment.liveRoomInfo
        // A rank for another live, such as liveId 42 while the room is 17, is ignored, and so is
        // any rank that arrives before room info is set.
        if (roomInfo != null && roomInfo.liveId == liveId) {
            with(fragment.mPartyBinding) {
                vHeader.setConsumeData(rank)
                widgetRoomBanner.refresh()
            }
        }
    }
}
