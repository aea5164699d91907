/*
 * Backpack barrage count, with a coin amount and a free flag.
 */
package com.ixleto.live.resp.back_resp

data class UserBackpackBarrageNumberResp(
    val coin: Long,
    val free: Boolean,
    val number: Long
)
