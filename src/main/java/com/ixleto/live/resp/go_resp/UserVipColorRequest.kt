/*
 * Pairs a Boolean install value with a Long vipLevel.
 */
package com.ixleto.live.resp.go_resp

data class UserVipColorRequest(
    val install: Boolean,
    val vipLevel: Long,
)
