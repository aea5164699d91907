/*
 * Holds one room theme entry: name, url, optional expiry, activation and use status.
 */
package com.ixleto.live.resp.back_resp

data class UserRoomThemeVo(
    val activated: Boolean,
    val expireTime: String? = null,
    val name: String,
    val url: String,
    var useStatus: Int,
)
