package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.GiftBean

/**
 * @param backpackId 背包ID
 */
data class GiftSendBean(
    val backpackType: Long,
    var gift: GiftBean,
    var num: Int,
    var isAll: Boolean = false,
    var isSend: Boolean = false,
    var backpackId: Long? = null
)
