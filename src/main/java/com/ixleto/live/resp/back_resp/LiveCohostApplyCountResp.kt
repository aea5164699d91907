/*
 * Wraps a single Long count in a one-field response.
 */
package com.ixleto.live.resp.back_resp

data class LiveCohostApplyCountResp(
    val count: Long,
)
