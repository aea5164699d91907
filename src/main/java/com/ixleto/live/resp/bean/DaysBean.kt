/*
 * Holds price data for one day count in four coin kinds: each has an optional pair, plus optional
 * discount amounts and corner marks keyed by string.
 */
package com.ixleto.live.resp.bean

import com.ixleto.live.resp.back_resp.DiscountCornerMark

/**
 * Only days is required; every other field defaults to null and is var, so it can be filled after
 * construction.
 */
data class DaysBean(
    val days: Int,
    var diamond: Pair<String, Long>? = null,
    var discountCoins: Map<String, Long>? = null,
    var discountCoinCornerMarks: Map<String, DiscountCornerMark>? = null,
    var gameCoins: Pair<String, Long>? = null,
    var discountGameCoinCornerMarks: Map<String, DiscountCornerMark>? = null,
    var discountGameCoins: Map<String, Long>? = null,
    var gainCoins: Pair<String, Long>? = null,
    var discountGainCoinCornerMarks: Map<String, DiscountCornerMark>? = null,
    var discountGainCoins: Map<String, Long>? = null,
    var superCoins: Pair<String, Long>? = null,
    var discountSuperCoinCornerMarks: Map<String, DiscountCornerMark>? = null,
    var discountSuperCoins: Map<String, Long>? = null
)
