/*
 * Holds a user's earnings totals, call price, weekly earnings map and today's durations, with
 * every field nullable.
 */
package com.ixleto.live.resp.back_resp

/**
 * Every field except siteDuration defaults to null, so only siteDuration must be passed.
 */
data class UserMyBeans(
    val chatBeans: Long? = null,//聊天累计收益
    val chatPrice: Long? = null,//单次通话的单价
    val gameBeans: Long? = null,//游戏应用累计收益
    val liveBeans: Long? = null,//直播累计收益
    val giftBeans: Long? = null,//今日累计收益
    val weekBeans: Map<String,Long>? = null,//周收益
    val todayLiveTime: Long? = null,//今日直播时长
    val todayWaitTime: Long? = null,//今日挂待时长
    val siteDuration: UserSiteDuration?,

)
