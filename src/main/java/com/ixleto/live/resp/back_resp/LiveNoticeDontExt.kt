/*
 * Wraps an optional WindowLiveBean, which defaults to null when omitted.
 */
package com.ixleto.live.resp.back_resp

data class LiveNoticeDontExt(
    val window: WindowLiveBean?=null
)
