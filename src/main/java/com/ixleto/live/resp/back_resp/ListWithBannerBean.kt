package com.ixleto.live.resp.back_resp

/**
 * Wrapper whose only content is the banner list.
 */
data class ListWithBannerBean(
    val banners: List<BannerBean>,
) {
    companion object {
        /** View type of the banner row in the home list adapters (user rows are 1). */
        const val BANNER_LIST_TYPE = 0
    }
}
