/*
 * Backpack item record, not Parcelable; all seven fields are required and none has a default.
 */
package com.ixleto.live.resp.back_resp

data class BackpackDetailsResp(
    val backpackType: Long,
    val createTime: String,
    val displayUrl: String,
    val name: String,
    val objectId: Long,
    val objectType: Long,
    val sourceName: String,
)
