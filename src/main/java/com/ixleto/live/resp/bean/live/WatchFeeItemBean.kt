/*
 * One watch-fee option: an amount, a resource id for its unit icon, and an enabled flag that
 * defaults to true.
 */
package com.ixleto.live.resp.bean.live

data class WatchFeeItemBean(
    var amount: Int,
    var unitIconResId: Int,
    var isEnabled: Boolean = true
)
