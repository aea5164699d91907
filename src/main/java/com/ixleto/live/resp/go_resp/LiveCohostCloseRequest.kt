/*
 * One-line data class wrapping a liveId; its only field is required.
 */
package com.ixleto.live.resp.go_resp

data class LiveCohostCloseRequest(val liveId: Long)
