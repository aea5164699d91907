/*
 * Holds default red bag options: lists of amounts and counts, plus an Int-to-Int award time map.
 */
package com.ixleto.live.resp.back_resp.redbag

data class RedBagDefaultConfig(
    val defaultAmount: List<Int>,
    val defaultCount: List<Int>, //默认的包数
    val defaultAwardTime: Map<Int, Int>
)
