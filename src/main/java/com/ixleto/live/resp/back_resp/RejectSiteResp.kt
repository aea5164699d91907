/*
 * Response body that holds a single field, the live id as a Long.
 */
package com.ixleto.live.resp.back_resp

data class RejectSiteResp(
    val liveId: Long
)
