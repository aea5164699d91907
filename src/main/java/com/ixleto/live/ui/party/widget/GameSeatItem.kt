package com.ixleto.live.ui.party.widget

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * One seat of the game seat row: seatIndex starts at 0, user is null while the seat is empty.
 */
class GameSeatItem(
    val seatIndex: Int,
    var user: UserBasicVo? = null,
    var locked: Boolean = false,
    var isLoading: Boolean = false
)
