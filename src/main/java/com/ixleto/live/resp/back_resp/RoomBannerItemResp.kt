/*
 * Holds one banner entry: a required picture, an optional link and a dot flag.
 */
package com.ixleto.live.resp.back_resp

data class RoomBannerItemResp(
    val dot: Boolean,
    val link: String? = null,
    val pic: String
) {
}
