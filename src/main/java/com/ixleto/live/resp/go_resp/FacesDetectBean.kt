/*
 * Pairs a URL string with a numeric live id in one payload.
 */
package com.ixleto.live.resp.go_resp

data class FacesDetectBean(
    val url: String,
    val liveId: Long
)
