package com.ixleto.live.resp.back_resp

/**
 * Wrapper whose only content is the banner list.
 */
data class ListWithBannerBean(
    val banners: List<BannerBean>,
)
