package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * Coins shown on each seat, indexed 0 to 20 by name.
 */
@Keep2
@Parcelize
data class RoomSiteShowCoin(
    var siteShowCoin0: Long? = null,
    var siteShowCoin1: Long? = null,
    var siteShowCoin2: Long? = null,
    var siteShowCoin3: Long? = null,
    var siteShowCoin4: Long? = null,
    var siteShowCoin5: Long? = null,
    var siteShowCoin6: Long? = null,
    var siteShowCoin7: Long? = null,
    var siteShowCoin8: Long? = null,
    var siteShowCoin9: Long? = null,
    var siteShowCoin10: Long? = null,
    var siteShowCoin11: Long? = null,
    var siteShowCoin12: Long? = null,
    var siteShowCoin13: Long? = null,
    var siteShowCoin14: Long? = null,
    var siteShowCoin15: Long? = null,
    var siteShowCoin16: Long? = null,
    var siteShowCoin17: Long? = null,
    var siteShowCoin18: Long? = null,
    var siteShowCoin19: Long? = null,
    var siteShowCoin20: Long? = null,
) : Parcelable
