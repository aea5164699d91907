package com.ixleto.live.resp.go_resp

/**
 * 使用消耗品请求
 *
 * @property anchorId 主播ID
 * @property backpackId 背包ID，指定要使用的消耗品
 * @property callId 通话ID
 * @property liveId 直播ID
 * @property objectId 对象ID
 * @property otherUserId 对方用户ID
 */
data class UseConsumableRequest(
    val anchorId:Long?=null,
    val backpackId:Long,
    val callId:Long?=null,
    val liveId:Long?=null,
    val objectId:Long?=null,
    val otherUserId:Long?=null
)
