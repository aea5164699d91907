/*
 * A function object over PartyBannerDrawerItem whose invoke passes each item unchanged to the
 * wrapped callback lambda.
 */
package com.ixleto.live.manager

import com.ixleto.live.resp.bean.PartyBannerDrawerItem

class PartyBannerDrawerPopupCallback(private val callback: (PartyBannerDrawerItem) -> Unit) :
    ((PartyBannerDrawerItem) -> Unit) {
    override fun invoke(p1: PartyBannerDrawerItem) {
        callback(p1)
    }
}
