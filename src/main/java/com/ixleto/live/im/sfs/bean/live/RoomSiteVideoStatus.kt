package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * Camera state of each seat, indexed 0 to 20 by name.
 */
@Keep2
@Parcelize
data class RoomSiteVideoStatus(
    var siteVideoStatus0: Int? = null,
    var siteVideoStatus1: Int? = null,
    var siteVideoStatus2: Int? = null,
    var siteVideoStatus3: Int? = null,
    var siteVideoStatus4: Int? = null,
    var siteVideoStatus5: Int? = null,
    var siteVideoStatus6: Int? = null,
    var siteVideoStatus7: Int? = null,
    var siteVideoStatus8: Int? = null,
    var siteVideoStatus9: Int? = null,
    var siteVideoStatus10: Int? = null,
    var siteVideoStatus11: Int? = null,
    var siteVideoStatus12: Int? = null,
    var siteVideoStatus13: Int? = null,
    var siteVideoStatus14: Int? = null,
    var siteVideoStatus15: Int? = null,
    var siteVideoStatus16: Int? = null,
    var siteVideoStatus17: Int? = null,
    var siteVideoStatus18: Int? = null,
    var siteVideoStatus19: Int? = null,
    var siteVideoStatus20: Int? = null,
) : Parcelable
