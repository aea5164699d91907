/*
 * Wraps one required, non-null gift and nothing else.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import com.ixleto.live.resp.back_resp.GiftBean

data class InviteGiftPopupPayloadDto(
    val gift: GiftBean
)
