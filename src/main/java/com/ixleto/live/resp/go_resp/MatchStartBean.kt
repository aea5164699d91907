/*
 * Only type and fromType are required; the rest default, minPrice to zero.
 */
package com.ixleto.live.resp.go_resp

data class MatchStartBean(
    val type:Int,
    val fromType:Int,
    val assetType:Int? = null,
    val gameType:Int? = null,
    val maxPrice:Long? = null,
    val minPrice:Long = 0
)
