package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * Lock state of each seat, indexed 0 to 20 by name; null when the room sent none.
 */
@Keep2
@Parcelize
data class RoomSiteLock(
    var siteLock0: Boolean? = null,
    var siteLock1: Boolean? = null,
    var siteLock2: Boolean? = null,
    var siteLock3: Boolean? = null,
    var siteLock4: Boolean? = null,
    var siteLock5: Boolean? = null,
    var siteLock6: Boolean? = null,
    var siteLock7: Boolean? = null,
    var siteLock8: Boolean? = null,
    var siteLock9: Boolean? = null,
    var siteLock10: Boolean? = null,
    var siteLock11: Boolean? = null,
    var siteLock12: Boolean? = null,
    var siteLock13: Boolean? = null,
    var siteLock14: Boolean? = null,
    var siteLock15: Boolean? = null,
    var siteLock16: Boolean? = null,
    var siteLock17: Boolean? = null,
    var siteLock18: Boolean? = null,
    var siteLock19: Boolean? = null,
    var siteLock20: Boolean? = null,
) : Parcelable
