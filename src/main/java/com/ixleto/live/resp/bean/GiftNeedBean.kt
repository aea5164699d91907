/*
 * Mutable counter from nowNum toward endNum for one gift.
 */
package com.ixleto.live.resp.bean

data class GiftNeedBean(
    var nowNum: Int = 0,
    var endNum: Int = 0,
    val giftId: Long
){
    /**
     * True only when more than ten remain: nowNum 3, endNum 14 gives 11, so true.
     */
    fun isThanTen() = endNum - nowNum > 10
}
