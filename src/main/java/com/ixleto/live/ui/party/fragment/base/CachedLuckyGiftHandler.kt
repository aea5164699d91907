/*
 * Opens the gift dialog on the current seat data, preselecting the gift id from the bean given at
 * construction.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.ui.party.utils.showGiftDialog

class CachedLuckyGiftHandler(private val bean: LiveSuperLuckGiftExtDtoBean,
    private val fragment: BasePartyAnchorFragment<*, *>) : (Long?) -> Unit {

    /**
     * The Long argument is ignored; only bean.giftId chooses the gift.
     */
    override fun invoke(value: Long?) = fragment.mGiftDialogProxy.showGiftDialog(seatData = fragment.seatView.seatData, selectWheat = 2, giftConfigId = bean.giftId)

}
