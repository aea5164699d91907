/*
 * Describes one rich level whose level and value default to zero; only the privilege list can be
 * reassigned.
 */
package com.ixleto.live.resp.back_resp

data class RichItemVo(
    val level: Int = 0,
    val value: Int = 0,
    var privilege: List<String>? = null
)
