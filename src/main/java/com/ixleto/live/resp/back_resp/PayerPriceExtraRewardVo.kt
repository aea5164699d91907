/*
 * Plain holder that pairs an icon string with two Long values, coin and number.
 */
package com.ixleto.live.resp.back_resp

data class PayerPriceExtraRewardVo(
    val coin: Long,
    val icon: String,
    val number: Long
)
