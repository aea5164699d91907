/*
 * Request pairing a VIP level with a boolean install flag.
 */
package com.ixleto.live.resp.go_resp

data class VipInstallRequest(
    val install: Boolean,
    val vipLevel: Long
)
