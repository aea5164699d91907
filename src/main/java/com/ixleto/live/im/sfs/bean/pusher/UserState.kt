package com.ixleto.live.im.sfs.bean.pusher

/**
 * 用户状态
 */
data class UserState(
    val userId : Long,
    val online : Int,

    val living : Int? = null,
    val liveType : Int? = null,
    val calling : Int? = null,
    val callType : Int? = null,
    val lastCallTime : Long? = null,

    val partyGameSite : Int? = null,

    val partyGameStatus : Int? = null,
    val partyGameType : Int? = null,
    val partyGaming : Int? = null,

    val partySite : Int? = null,

    var stateBanner : String? = null,
    var gameName : String? = null,
    var gameIcon : String? = null
)
