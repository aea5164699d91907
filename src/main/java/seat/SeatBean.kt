package seat

import account.UserSession
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Holds one party seat (index from initSeat) with the values the seat views read from the room
 * variables through SeatBeanUtil: the seated user (raw JSON and parsed), lock, mic and video
 * status, shown coins, stream id and frame.
 */
data class SeatBean(
    val index: Int,
    var siteUser: String? = null,
    @JvmField
    var user: UserBasicVo? = null,
    var siteLock: Boolean? = null,
    // 麦位音频状态（1开启）
    var micStatus: Int? = null,
    var videoStatus: Int? = null,
    var showCoin: Long? = null,
    var showCoinType: Int? = null,
    var streamId: String? = null,
    var frame: String? = null,
    /** The seat's group in the gift panel (0 host, 1 and 2 the two sides); null when ungrouped. */
    var type: Int? = null,
) {
    /**
     * False for an empty seat.
     */
    val isSelf: Boolean
        get() = user != null && user?.userId == UserSession.getUserId2()
}
