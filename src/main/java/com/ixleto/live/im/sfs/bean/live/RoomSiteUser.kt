/*
 * Holds twenty-one nullable, mutable string slots, siteUser0 through siteUser20, as one Parcelable
 * value that can be sent through Android parcels.
 */
package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, which writes and reads all fields in declaration order, so
 * adding or reordering a field changes that layout; each field may be null.
 */
@Keep2
@Parcelize
data class RoomSiteUser(
    var siteUser0: String?,
    var siteUser1: String?,
    var siteUser2: String?,
    var siteUser3: String?,
    var siteUser4: String?,
    var siteUser5: String?,
    var siteUser6: String?,
    var siteUser7: String?,
    var siteUser8: String?,
    var siteUser9: String?,
    var siteUser10: String?,
    var siteUser11: String?,
    var siteUser12: String?,
    var siteUser13: String?,
    var siteUser14: String?,
    var siteUser15: String?,
    var siteUser16: String?,
    var siteUser17: String?,
    var siteUser18: String?,
    var siteUser19: String?,
    var siteUser20: String?,
) : Parcelable
