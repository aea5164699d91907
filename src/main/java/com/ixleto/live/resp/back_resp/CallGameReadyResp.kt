/*
 * Immutable record pairing a business id and type with a ready flag.
 */
package com.ixleto.live.resp.back_resp

data class CallGameReadyResp(
        val businessId: Long,
        val businessType: Int,
        val ready: Boolean
)
