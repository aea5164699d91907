/*
 * Observer of pairs of a live id and consume data that shows the data in the party header and then
 * refreshes the room banner.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.spectator.PartyVideoSpectatorFragment
import com.ixleto.live.resp.back_resp.LiveConsumeUserResp
import kotlin.jvm.internal.Lambda

internal class PartyVideoSpectatorConsumeObserver(
    private val fragment: PartyVideoSpectatorFragment
) : Lambda<Unit>(1), Function1<Pair<Long, LiveConsumeUserResp?>, Unit> {

    override fun invoke(pair: Pair<Long, LiveConsumeUserResp?>) {
        val current = fragment.liveRoomInfo ?: return
        // Pairs for any other room are ignored, and a null payload returns early, so the banner is
        // not refreshed either.
        if (pair.first == current.liveId) {
            fragment.mPartyBinding.vHeader.setConsumeData(pair.second ?: return)
            fragment.mPartyBinding.widgetRoomBanner.refresh()
        }
    }
}
