/*
 * Holds a single optional nickname, which is null unless one is passed.
 */
package com.ixleto.live.resp.back_resp

data class RandomNameResp(
    val nickname: String? = null
)
