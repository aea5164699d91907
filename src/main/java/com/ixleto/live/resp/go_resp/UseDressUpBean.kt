package com.ixleto.live.resp.go_resp

/**
 * 使用装扮 Bean 类
 *
 * @property backpackId 背包ID，标识要使用的装扮
 * @property useStatus 使用状态
 * @property roomId 房间ID
 */
data class UseDressUpBean(
    val backpackId:Long,
    val useStatus:Int,
    val roomId:String?=null)
