/*
 * Holds one co-host seat's occupant and stream state in mutable fields that can be filled in after
 * construction. Its getters derive role and audio/video flags by comparing stored ids and status
 * codes.
 */
package com.ixleto.live.ui.live.bean

import account.UserSession
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class CoHostSeatBean(
    val seatId: Int,
    var userData: String? = null,
    var userBasicVo: UserBasicVo? = null,
    var siteStreamId: String? = null,
    var siteLock: Boolean? = null,
    var siteGainCoin: Long? = null,
    // 麦位音频状态（1开启 2屏蔽）
    var siteMicStatus: Int? = null,
    // 麦位视频状态（1开启 2屏蔽）
    var siteVideoStatus: Int? = null,
    var coMicHostUserId: Long? = null,
    var mLiveRoomInfo: LiveRoomInfo? = null,
) {
    /**
     * True only when a user is seated and their userId equals UserSession.getUserId2().
     */
    val isSelf: Boolean
        get() = userBasicVo != null && userBasicVo?.userId == UserSession.getUserId2()
    /**
     * A null or unlisted status code makes both the open and the ban flags false.
     */
    val isAudioOpen: Boolean
        get() = siteMicStatus == 1

    val isAudioBan: Boolean
        get() = siteMicStatus == 2

    val isVideoOpen: Boolean
        get() = siteVideoStatus == 1

    val isVideoBan: Boolean
        get() = siteVideoStatus == 2

    /**
     * The seated user is host when their id matches coMicHostUserId, so an empty seat is never
     * host.
     */
    val isHost: Boolean
        get() = userBasicVo != null && userBasicVo?.userId == coMicHostUserId
}
