/*
 * Holds a gift, a picture string and a mutable canSend flag.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import com.ixleto.live.resp.back_resp.GiftBean

data class InviteFollowPayloadBean(
    val gift: GiftBean, var pic: String,
    var canSend: Boolean
)
