/*
 * Holds a gift and its count; the nullable fields default to null, and the mutable
 * messageLevelType defaults to 1.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import com.ixleto.live.resp.back_resp.GiftBean

data class InviteGiftPayloadBean(
    val giftCount: Int, val gift: GiftBean,
    val reward: LuckGiftRewardDto? = null,
    val nickname: String? = null,
    val recipientIds: List<Long>? = null,
    val layers: AnimationLayersVo? = null,
    val giftFloat: String? = null,
    var messageLevelType: Int = 1
)
