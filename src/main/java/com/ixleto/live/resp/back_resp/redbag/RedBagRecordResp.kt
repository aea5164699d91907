package com.ixleto.live.resp.back_resp.redbag

/**
 *   @Description: 红包记录响应
 */
data class RedBagRecordResp(
    /**发送红包金额 金额之和 (发包获得)*/
    val amount: Int,
    /**发包数量*/
    val count: Int?,
    /**领取时间/发送时间 时间戳 毫秒*/
    val createTime: Long,
    /**红包周期 1-g周红包 2-月红包 3-房间红包*/
    val status: Int?,
    /**参与红包雨状态 0-未参与(未领取过) 1-参与(领取过)*/
    val participationStatus: Int?,
    /**已领取数量 (领取)*/
    val receivedCount: Int?,
    /**直播间红包 领取0求福 1开福*/
    val redPacketType: Int,
    val senderNickname: String? = null
)
