/*
 * Carries a super luck gift round's room, anchor, time span, jackpot multiple and gift; only
 * roomType is required, and every other field defaults to null.
 */
package com.ixleto.live.im.sfs.bean.live.ext

class LiveSuperLuckGiftExtDtoBean(
    val roundId: Long? = null,
    val anchorId: Long? = null,
    val roomId: String? = null,
    val liveType: Int? = null,
    val roomType: Int,
    val roomNumber: Long? = null,
    val roomName: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
    val jackpotMultiple: Int? = null,
    val giftId: Long? = null
)
