/*
 * One player's party game result: user info, rank, win flag, coins won with asset details, game
 * type and level.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

data class PartyGameSettlementResp(
    val assetIcon: String,
    val assetType: Long,//资产类型
    val base: UserBasicVo,
    val coin: Long,// 赢得的金币
    val rank: Long, //排名
    val winner: Boolean, // 是否获胜
    val gameType: Int,// 游戏类型
    val gameLevel: Int,// 等级
)
