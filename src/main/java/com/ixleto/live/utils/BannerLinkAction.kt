/*
 * Function object that, when invoked, opens the link of one banner picked by index from a list.
 */
package com.ixleto.live.utils

import com.ixleto.live.resp.back_resp.BannerBean
import com.ixleto.live.utils.route.RouterUtils

class BannerLinkAction(
    private val items: List<BannerBean>,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        // An index outside the list makes getOrNull return null, so nothing happens.
        items.getOrNull(index)?.let { item ->
            val link = item.link?.takeIf { it.isNotEmpty() } ?: item.nativeLink?.takeIf { it.isNotEmpty() }
            link?.let { RouterUtils.navigate(null, it) }
        }
    }
}
