/*
 * Pairs a user's basic profile with a coin total and rank, and the other fields default to null or
 * 0.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class LiveUserConsumptionVo(
    val base: UserBasicVo,
    val coin: Long,
    val rank: Long,
    val background: String? = null,
    val roomStatus: Int = 0,
    val roomRole: Int = 0
)
