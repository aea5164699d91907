/*
 * Named duration option with a type value and a mutable selected flag.
 */
package com.ixleto.live.resp.back_resp

data class LivePkBattleDurationVo(
    val name: String,
    var selected: Boolean,
    val type: Long
)
