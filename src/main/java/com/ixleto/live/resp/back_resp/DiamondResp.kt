/*
 * Holds one coin entry: type, amount, an optional other user's profile fields, and creation time.
 */
package com.ixleto.live.resp.back_resp

data class DiamondResp(
    val userCoinOptionType: Int?,
    val typeName: String,
    val coinType: Int,
    val coin: Long,
    val otherId: Long?,
    val avatar: String?,
    val nickname: String?,
    val icon: String?,
    val createTime: Long
)
