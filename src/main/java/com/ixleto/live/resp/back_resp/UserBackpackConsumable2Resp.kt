/*
 * One backpack consumable, grouping a list of backpack ids and a list of expiry-time strings with
 * its type, display urls, name, description and optional extras.
 */
package com.ixleto.live.resp.back_resp

data class UserBackpackConsumable2Resp(
    val backpackIds: List<Long>,
    val expiredTimes: List<String>,
    val consumableId: Long,
    val consumableType: Int,
    val displayUrl: String,
    val effectDisplayUrl: String?,
    val name: String,
    val description: String,
    val ext: String?,
    val createTime: Long?,
)
