/*
 * Holds a user id, a mutable ban flag and an optional live id.
 */
package com.ixleto.live.resp.back_resp

data class BanMessageResp(var userId: Long, var ban: Boolean, val liveId:Long? = null)
