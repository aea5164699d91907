/*
 * Holds a user id and live id with a nullable site number.
 */
package com.ixleto.live.resp.go_resp

data class InviteSiteBean(
    val site: Int?,
    val userId: Long,
    val liveId: Long,
)
