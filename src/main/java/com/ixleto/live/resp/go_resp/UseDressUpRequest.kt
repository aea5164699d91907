package com.ixleto.live.resp.go_resp

/**
 * 使用装扮请求类
 *
 * @property backpackId 背包ID，用于标识要操作的装扮
 * @property useStatus 使用状态
 */
data class UseDressUpRequest(
    val backpackId:Long,
    val useStatus:Int
)
