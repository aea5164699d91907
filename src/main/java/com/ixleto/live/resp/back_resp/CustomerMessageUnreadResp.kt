package com.ixleto.live.resp.back_resp

/**
 * Whether customer service has messages this user has not read yet.
 */
data class CustomerMessageUnreadResp(
    val haveUnread: Boolean = false,
)
