package com.ixleto.live.ui.backpack.fragment

import com.ixleto.live.resp.back_resp.PayerShopResp

/**
 * The mall page as its commodity tabs see it: previews the selected commodity, and hides or shows
 * its purchase popup while a list scrolls.
 */
interface ShoppingHost {
    fun showPreview(resp: PayerShopResp)

    fun setPopupVisible(visible: Boolean)
}
