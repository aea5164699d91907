package com.ixleto.live.ui.backpack.fragment

import com.ixleto.live.resp.back_resp.UserBackpackConsumableResp
import com.ixleto.live.resp.back_resp.UserBackpackNumberResp

/**
 * The backpack page as its tools and numbers tabs see it: shows the selected consumable or number
 * (null clears it), switches to another category tab, and passes a mall request on to the page's
 * host.
 */
interface BackpackMainCallback : BackpackTimeListener {
    fun showConsumable(resp: UserBackpackConsumableResp?)

    fun showNumber(resp: UserBackpackNumberResp?)

    fun selectTab(objectType: Int?, decorationType: Long)
}
