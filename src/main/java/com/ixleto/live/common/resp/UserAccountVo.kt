package com.ixleto.live.common.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 用戶的資產帳戶信息
 */
@Parcelize
data class UserAccountVo(
    /**鑚石*/
    var coins: Long,

    /**鑚石提現*/
    var gainCoins: Long,

    /**凍結鑚石*/
    var frozenCoins: Long, //凍結鑚石

    /**super幣*/
    var superCoins: Long? = null,

    /**魅力值*/
    var charms: Long, //魅力值

    var richs: Long, //富豪等級值

    /**粉絲*/
    val fans: Long,

    /**關注*/
    val followers: Long,

    /**點贊*/
    val likes: Long,

    /**訪客*/
    val visits: Long,

    /**四梱豆*/
    var gameCoins: Long = 0,

    /**四梱豆凍結*/
    var frozenGameCoins: Long = 0

) : Parcelable {

    /**用戶的鑚石*/
    val userCoins: Long
        // The total includes frozen coins, e.g. 100 + 20 = 120, but not gainCoins or superCoins.
        get() = coins + frozenCoins

    /**用戶的四棍豆*/
    val userGameCoins: Long
        // Frozen game coins default to 0, so the total equals gameCoins when they are absent.
        get() = gameCoins + frozenGameCoins
}
