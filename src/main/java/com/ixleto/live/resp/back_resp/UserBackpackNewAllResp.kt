package com.ixleto.live.resp.back_resp

/**
 * Holds a new-item flag for consumables and a map of decoration flags keyed by string.
 */
data class UserBackpackNewAllResp(
    val consumableNew: Boolean,
    val decorationNews: MutableMap<String, Boolean>?
)
