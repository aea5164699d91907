/*
 * Pairs a toUserId with a liveId as one immutable data class value.
 */
package com.ixleto.live.resp.go_resp

data class SendWelcomeBean(
    val toUserId:Long,
    val liveId:Long
)
