/*
 * Pairs a user id with an integer site position for a party emoji.
 */
package com.ixleto.live.im.sfs.bean.live.payload

data class PartyEmojiPayloadBean(
    val userId: Long, //用户ID
    val site: Int //位置
)
