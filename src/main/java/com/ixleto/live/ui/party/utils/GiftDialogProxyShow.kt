package com.ixleto.live.ui.party.utils

import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo

/**
 * Opens the gift panel through GiftDialogProxy.showGiftDialog: toUser is the preset receiver,
 * seatData the seats offered as receivers, selectWheat the tab to open and giftConfigId the gift
 * to select (-1 when none is asked for).
 */
fun GiftDialogProxy.showGiftDialog(
    toUser: UserBasicVo? = null,
    seatData: List<*>? = null,
    selectWheat: Int? = null,
    giftConfigId: Long? = -1L
) = GiftDialogProxy.showGiftDialog(this, toUser, seatData, selectWheat, giftConfigId, 0)
