/*
 * Shared holder of two compile-time event type codes, 1 and 2, which callers can compare against
 * directly.
 */
package com.ixleto.live.resp.event

object EventTypeConst {
    //贡献榜
    const val EVENT_TYPE_CONTRIBUTION = 1

    //在线用户
    const val EVENT_TYPE_ONLIE_USER = 2
}
