/*
 * Payload of lottery fields where avatar and avatarFrame are nullable, but only avatarFrame has a
 * default, null.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class RedBagSendPayloadBean(
    val lotteryId: Long,
    val amount: Int,
    val count: Int,
    val nickname: String,
    val avatar: String?,
    val avatarFrame: String? = null,
    val awardMode: Int,
    val redPacketType: Int,
)
