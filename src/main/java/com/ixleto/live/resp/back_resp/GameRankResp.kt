/*
 * Pairs a Long amount with a UserBasicVo for a game ranking.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class GameRankResp (
    val amount: Long,
    val userBasic: UserBasicVo
)
