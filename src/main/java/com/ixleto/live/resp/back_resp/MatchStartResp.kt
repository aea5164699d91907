/*
 * Holds a record's creation time plus its id, type and user id.
 */
package com.ixleto.live.resp.back_resp

data class MatchStartResp(
    val createTime: String,
    val id: Long, val type: Long, val userId: Long

)
