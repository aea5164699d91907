/*
 * Carries a call-end time plus an optional recharge flag, which is null when unset.
 */
package com.ixleto.live.resp.event

import com.ixleto.live.common.cacha.CacheUtil

/**
 * The default timestamp is read from CacheUtil on each construction, not once at load.
 */
data class CallEndEvent(
    val timestamp: Long = CacheUtil.getCurrentServerTime(),
    val isShowRecharge: Boolean? = null
)
