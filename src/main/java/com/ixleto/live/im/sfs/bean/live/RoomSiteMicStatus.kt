package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * Microphone state of each seat, indexed 0 to 20 by name.
 */
@Keep2
@Parcelize
data class RoomSiteMicStatus(
    var siteMicStatus0: Int? = null,
    var siteMicStatus1: Int? = null,
    var siteMicStatus2: Int? = null,
    var siteMicStatus3: Int? = null,
    var siteMicStatus4: Int? = null,
    var siteMicStatus5: Int? = null,
    var siteMicStatus6: Int? = null,
    var siteMicStatus7: Int? = null,
    var siteMicStatus8: Int? = null,
    var siteMicStatus9: Int? = null,
    var siteMicStatus10: Int? = null,
    var siteMicStatus11: Int? = null,
    var siteMicStatus12: Int? = null,
    var siteMicStatus13: Int? = null,
    var siteMicStatus14: Int? = null,
    var siteMicStatus15: Int? = null,
    var siteMicStatus16: Int? = null,
    var siteMicStatus17: Int? = null,
    var siteMicStatus18: Int? = null,
    var siteMicStatus19: Int? = null,
    var siteMicStatus20: Int? = null,
) : Parcelable
