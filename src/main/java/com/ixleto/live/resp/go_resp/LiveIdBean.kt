/*
 * Carries a single live identifier as an immutable Long value.
 */
package com.ixleto.live.resp.go_resp

data class LiveIdBean(
    val liveId: Long
)
