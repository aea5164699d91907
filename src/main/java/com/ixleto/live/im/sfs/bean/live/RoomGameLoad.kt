package com.ixleto.live.im.sfs.bean.live

import android.os.Parcelable
import com.ixleto.live.common.util.Keep2
import kotlinx.parcelize.Parcelize

/**
 * Whether the game has loaded for each game seat, indexed 0 to 8 by name.
 */
@Keep2
@Parcelize
data class RoomGameLoad(
    var gameLoad0: Boolean? = null,
    var gameLoad1: Boolean? = null,
    var gameLoad2: Boolean? = null,
    var gameLoad3: Boolean? = null,
    var gameLoad4: Boolean? = null,
    var gameLoad5: Boolean? = null,
    var gameLoad6: Boolean? = null,
    var gameLoad7: Boolean? = null,
    var gameLoad8: Boolean? = null,
) : Parcelable
