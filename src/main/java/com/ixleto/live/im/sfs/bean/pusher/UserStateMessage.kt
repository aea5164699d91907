package com.ixleto.live.im.sfs.bean.pusher

/**
 * 用户状态
 */
data class UserStateMessage(
    val state : UserState,
    val timestamp : Long
)
