/*
 * Holds a free gift's time, count, gift, backpack id and duration, all nullable and defaulting to
 * null.
 */
package com.ixleto.live.resp.back_resp

data class UserFreeGiftResp(
    val availableTime: Long? = null,
    val count: Int? = null,
    val giftVo: GiftBean? = null,
    val backpackId: Long? = null,
    val duration: Long? = null,
)
