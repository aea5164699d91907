/*
 * Takes a pair of room id and consumer info and, for the current room only, puts the info in the
 * header and refreshes the room banner.
 */
package com.ixleto.live.ui.party.fragment.video

import com.ixleto.live.ui.party.fragment.main.anchor.PartyVideoAnchorFragment
import com.ixleto.live.resp.back_resp.LiveConsumeUserResp

/**
 * 消费用户信息：属于当前直播间时更新头部与房间 Banner。
 */
internal class ConsumeUserInfoObserver(
    private val fragment: PartyVideoAnchorFragment,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val pair = value as Pair<Long, LiveConsumeUserResp>
        val (roomId, consumeUserInfo) = pair
        // Events for any other room id are dropped, so the header keeps its data.
        if (fragment.mLiveInfo.liveId != roomId) return
        val b = fragment.mPartyBinding
        b.vHeader.setConsumeData(consumeUserInfo)
        b.widgetRoomBanner.refresh()
    }
}
