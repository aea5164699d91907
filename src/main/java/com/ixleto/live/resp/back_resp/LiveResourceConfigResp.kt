/*
 * Pairs two integer settings, liveSubsidy and reminderLive, in one immutable response.
 */
package com.ixleto.live.resp.back_resp

data class LiveResourceConfigResp(
    val liveSubsidy: Int,
    val reminderLive: Int,
)
