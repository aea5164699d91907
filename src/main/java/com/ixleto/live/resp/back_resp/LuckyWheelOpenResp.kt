/*
 * Maps each coin type key to a list of integer default amounts.
 */
package com.ixleto.live.resp.back_resp

data class LuckyWheelOpenResp(
    val coinTypesAndDefaultAmount: Map<String, List<Int>>
)
