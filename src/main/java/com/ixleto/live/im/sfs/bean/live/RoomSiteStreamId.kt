/*
 * Holds twenty-one nullable stream id strings, numbered 0 to 20, in one data class, which
 * Parcelize makes Parcelable so the whole set can be passed through a Parcel.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equals, hashCode and componentN follow the constructor properties in order, so
 * inserting one shifts positional destructuring, and changing any var alters the hashCode.
 */
@Keep2
@Parcelize
data class RoomSiteStreamId(
    var siteStreamId0: String?,
    var siteStreamId1: String?,
    var siteStreamId2: String?,
    var siteStreamId3: String?,
    var siteStreamId4: String?,
    var siteStreamId5: String?,
    var siteStreamId6: String?,
    var siteStreamId7: String?,
    var siteStreamId8: String?,
    var siteStreamId9: String?,
    var siteStreamId10: String?,
    var siteStreamId11: String?,
    var siteStreamId12: String?,
    var siteStreamId13: String?,
    var siteStreamId14: String?,
    var siteStreamId15: String?,
    var siteStreamId16: String?,
    var siteStreamId17: String?,
    var siteStreamId18: String?,
    var siteStreamId19: String?,
    var siteStreamId20: String?,
) : Parcelable
