package com.ixleto.live.adapter.party

import androidx.annotation.DrawableRes

/**
 * One tile of the room management and tool lists. type is the action code the click handlers
 * switch on; suffix is the tile layout: 1 plain, 2 two-state (icon/altIcon by checked), 3 with a
 * switch. onChecked, when set, gets the new switch state and the adapter position instead of the
 * adapter flipping checked itself.
 */
class RoomManagementItem(
    val type: Int,
    val title: String,
    var showRedDot: Boolean = false,
    val suffix: Int = 1,
    var checked: Boolean = true,
    @DrawableRes val icon: Int? = null,
    @DrawableRes val altIcon: Int? = null,
    val subName: String? = null,
    val onChecked: ((Boolean, Int) -> Unit)? = null
)
