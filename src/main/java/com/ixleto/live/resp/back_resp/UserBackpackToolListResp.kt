package com.ixleto.live.resp.back_resp

import com.squareup.moshi.Json

/**
 * Moshi reads this from JSON fields named "4" and "5" into discount cards and vouchers of the same
 * consumable type; either list may be null.
 */
data class UserBackpackToolListResp(
    /*
     * 折扣卡
     * */
    @Json(name = "4")
    val discountCard: List<UserBackpackConsumableResp>?,
    /*
    *抵用券
    * */
    @Json(name = "5")
    val voucher: List<UserBackpackConsumableResp>?
)
