package com.ixleto.live.resp.back_resp

/**
 * Holds a list of integer keys and decoration lists grouped by string key.
 */
data class UserBackpackResp(
    val keys: List<Int>,
    val map: Map<String, List<UserBackpackDecorationResp>>
)
