/*
 * Wraps the VIP center response as a required list of UserVipLevel entries.
 */
package com.ixleto.live.resp.back_resp

data class UserVipCenterResp(
    val levels: List<UserVipLevel>,
)
