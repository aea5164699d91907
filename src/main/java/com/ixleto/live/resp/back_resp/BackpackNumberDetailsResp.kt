/*
 * Backpack count record; only duration is nullable and may be omitted.
 */
package com.ixleto.live.resp.back_resp

data class BackpackNumberDetailsResp(
    val createTime: String,
    val displayUrl: String,
    val duration: Long? = null,
    val number: Long,
    val sourceName: String,
)
