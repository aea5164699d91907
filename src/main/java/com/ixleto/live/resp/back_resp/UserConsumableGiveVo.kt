/*
 * Wraps a single backpackId as a Long in a data class.
 */
package com.ixleto.live.resp.back_resp

data class UserConsumableGiveVo(
    val backpackId: Long
)
