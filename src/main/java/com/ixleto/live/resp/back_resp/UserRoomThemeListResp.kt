/*
 * Bundles a mutable list of room themes with optional VIP background info.
 */
package com.ixleto.live.resp.back_resp

data class UserRoomThemeListResp(
    val list: MutableList<UserRoomThemeVo>,
    val vip: UserPartyBackgroundVipVo? = null
)
