/*
 * One winner entry of a red bag: the nickname, the amount won and an isLuckiest flag.
 */
package com.ixleto.live.resp.back_resp.redbag

data class RedBagLuckyResp(
    val nickname: String,
    val amount: Int,
    val isLuckiest: Boolean
)
