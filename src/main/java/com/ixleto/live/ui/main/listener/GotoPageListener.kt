package com.ixleto.live.ui.main.listener

import com.android.billingclient.api.f0_2

/**
 * A page with sub-pages that can be opened at a given index (the index is in gotoData.a).
 */
interface GotoPageListener {
    fun gotoPage(gotoData: f0_2)
}
