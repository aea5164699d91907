/*
 * Pairs a non-null list of GiftBean entries with one Long duration.
 */
package com.ixleto.live.im.sfs.bean.live.payload

import com.ixleto.live.resp.back_resp.GiftBean

data class GiftListPayloadBean(
    val gifts: List<GiftBean>,
    val duration: Long,
)
