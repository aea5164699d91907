/*
 * Declared on one line, it pairs a liveId with an otherId, both required.
 */
package com.ixleto.live.resp.go_resp

data class LiveFollowBean(val liveId: Long, val otherId: Long)
