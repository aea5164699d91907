/*
 * Pairs optional reminder text with an optional RouterTitle tail; either may be null.
 */
package com.ixleto.live.im.sfs.bean.chat.ext

import com.ixleto.live.im.sfs.bean.pusher.RouterTitle

data class SingleIncidentalRemindMessage(
    val content: String? = null,
    val tail: RouterTitle? = null
)
