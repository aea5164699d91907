/*
 * Applies a pair of room id and consume data only when the pair's id equals the current liveId, so
 * updates for other rooms, or arriving while liveRoomInfo is null, are ignored.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.resp.back_resp.LiveConsumeUserResp

internal class BasePartySpectatorFragmentInitObserver8(val fragment: BasePartySpectatorFragment<*, *>) : Function1<Pair<Long, LiveConsumeUserResp?>, Unit> {
    override fun invoke(it: Pair<Long, LiveConsumeUserResp?>) {
        val roomId = it.first
        val resp = it.second
        fragment.liveRoomInfo?.liveId?.let {
            if (it == roomId) {
                // A null resp skips the header update, but the magic lamps still refresh.
                resp?.let { fragment.mPartyBinding.vHeader.setConsumeData(it) }
                fragment.mPartyBinding.widgetRoomBanner.refreshMagicLamps()
            }
        }
    }
}
