/*
 * Response with a live id, a PK length in minutes, an optional theme and a user id.
 */
package com.ixleto.live.resp.back_resp

data class LivePartyPkSettingResp(
    val liveId: Long,
    val pkMinutes: Long,
    val theme: Long? = null,
    val userId: Long
)
