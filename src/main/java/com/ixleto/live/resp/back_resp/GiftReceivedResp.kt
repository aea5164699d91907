/*
 * Immutable record requiring giftId; every other field may be null.
 */
package com.ixleto.live.resp.back_resp

data class GiftReceivedResp(
    val giftId: Long,
    val pic: String? = null,
    val num: Long? = null,
    val coin: Long? = null,
    val giftName: String? = null,
)
