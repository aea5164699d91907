package com.ixleto.live.resp.back_resp.redbag

/**
 * Server reply for a room's red bag entry; showEnter null means the host has it off, so every
 * other field is unused then.
 */
data class RedBagRoomCountResp(
    /**求福/开福结束的时间戳 毫秒*/
    val latestDrawTimestamp: Long?,
    /**3以内的; 求福用 待开福数 开福用 待求福数*/
    val activeCount: Int,
    val avatar: String?,
    val totalAmount: Int?,
    /** 主播是否开启了求福开福红包<br/>
     * null 未开启<br/>
     * true 求福<br/>
     * false 开福
     * */
    val showEnter: Boolean?
)
