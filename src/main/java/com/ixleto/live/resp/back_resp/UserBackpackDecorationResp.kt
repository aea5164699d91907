/*
 * Describes one decoration held in a user's backpack, and fills the expireDays and expiredTime
 * members that AbstractBackpackResp requires.
 */
package com.ixleto.live.resp.back_resp

data class UserBackpackDecorationResp(
    val backpackId: Long,
    val createTime: String? = null,
    val decorationId: Long,
    val decorationType: Long,
    val description: String? = null,
    val sourceDescription: String? = null,
    val displayUrl: String,
    val effectDisplayUrl: String? = null,
    override val expireDays: Long? = null,
    override val expiredTime: String? = null,
    val ext: String? = null,
    val fallbackDisplayUrl: String? = null,
    val name: String,
    val received: Boolean,
    var useStatus: Long
) : AbstractBackpackResp
