package com.ixleto.live.resp.back_resp

/**
 * Only amount and useStatus are var, so these are the fields callers may change in place, along
 * with the backpackIds and expiredTimes lists (one entry can group several items with their own
 * expiry; a used or expired item is dropped from them).
 */
data class UserBackpackConsumableResp(
    var amount: Long,
    val backpackId: Long,
    val backpackIds: MutableList<Long>,
    val expiredTimes: MutableList<String>,
    val consumableId: Long,
    val consumableType: Long,
    val createTime: String,
    val description: String? = null,
    val displayUrl: String,
    val effectDisplayUrl: String? = null,
    override val expireDays: Long? = null,
    override val expiredTime: String? = null,
    val ext: String? = null,
    val name: String,
    val sourceDescription: String? = null,
    val giveOnOther: Boolean,
    val explainDisplayUrl: String? = null
) : AbstractBackpackResp
