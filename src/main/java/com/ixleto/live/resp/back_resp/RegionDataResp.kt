/*
 * Carries the list of regions plus an optional default region value, which is null when absent.
 */
package com.ixleto.live.resp.back_resp

data class RegionDataResp(
    val default: Int? = null,
    val regions: List<RegionResp>
)
