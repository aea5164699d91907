/*
 * When a ranking update arrives for the room currently shown, puts its top-rank list in the header
 * and starts the room banner.
 */
package com.ixleto.live.ui.live.fragment

import com.ixleto.live.databinding.FragmentLiveSpectatorBinding

internal class LiveSpectatorObserver_2(
    private val fragment: LiveSpectatorFragment,
) : (Pair<Long, List<String>>) -> Unit {
    override fun invoke(it: Pair<Long, List<String>>) {
        val liveId = it.first
        val topRankList = it.second
        // Updates tagged with another liveId, or arriving while liveRoomInfo is null, are dropped.
        if (fragment.liveRoomInfo.let { it?.liveId == liveId }) {
            fragment.binding<FragmentLiveSpectatorBinding>().apply {
                vHeader.setData(topRankList)
                widgetRoomBanner.start()
            }
        }
    }
}
