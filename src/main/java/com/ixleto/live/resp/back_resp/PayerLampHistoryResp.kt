package com.ixleto.live.resp.back_resp

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * 跑马灯获奖记录数据类
 */
data class PayerLampHistoryResp(
    val anchorUser: UserBasicVo, //主播信息
    val createTime: Long, //获奖时间
    val reward: PayerLampReward //奖励信息
)
