/*
 * Response holding two Long coin amounts: gainCoin and superCoin.
 */
package com.ixleto.live.resp.back_resp

data class GainCoinResp (
    val gainCoin: Long,//本次收到的金币
    val superCoin: Long,
)
