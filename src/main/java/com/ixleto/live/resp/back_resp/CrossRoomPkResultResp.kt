package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

//跨房 pk结果: winningCamp 0 draw, 1 red won, 2 blue won, null while undecided
data class CrossRoomPkResultResp(
    val winningCamp: Long?,
    val redUser: UserBasicVo,
    val blueUser: UserBasicVo,
    val redTopThree: List<LivePkContributorVo>?,
    val blueTopThree: List<LivePkContributorVo>?,
)
