/*
 * Carries a list of RoomBannerItemResp entries together with an integer type.
 */
package com.ixleto.live.resp.back_resp

data class LiveRoomBannerResp(val banners: List<RoomBannerItemResp>, val type: Int)
