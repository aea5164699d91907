package com.ixleto.live.im.sfs.bean.pusher

/**
 * router title
 */
data class RouterTitle(
    /**
     * title
     */
    val title: String,
    /**
     * router
     */
    val router: String? = null
)
