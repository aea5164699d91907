/*
 * Groups banner and name strings, a User list and an optional router string.
 */
package com.ixleto.live.resp.back_resp

data class HonorRankResp(
    val banner: String,
    val name: String,
    val ranks: List<User>,
    val router: String? = null
)
