/*
 * A callable that opens one banner's link: link is used before nativeLink, and an index outside
 * the list, or a banner whose links are both null or empty, does nothing.
 */
package com.ixleto.live.adapter.home

import com.ixleto.live.resp.back_resp.ListWithBannerBean
import com.ixleto.live.utils.route.RouterUtils

internal class BannerLinkAction(
    private val bean: ListWithBannerBean,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        bean.banners.getOrNull(index)?.let { item ->
            (item.link?.takeIf { it.isNotEmpty() }
                ?: item.nativeLink?.takeIf { it.isNotEmpty() })
                ?.let {
                    RouterUtils.navigate(
                        null,
                       it
                    )
                }
        }
    }
}
