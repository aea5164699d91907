/*
 * For a super luck gift command, opens the gift dialog with the seat data, selectWheat 2 and the
 * gift from the message's ext bean.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.ui.party.utils.showGiftDialog
import kotlin.jvm.internal.Lambda

internal class SuperLuckGiftCallback(
    private val message: SendLiveCommandMessage,
    private val fragment: BasePartyAnchorFragment<*, *>,
) : Lambda<Unit>(1), (Long?) -> Unit {
    /**
     * The giftId argument goes unused. Nothing happens if the bean is null or if its anchorId
     * differs from the room owner's user id.
     */
    override fun invoke(giftId: Long?) {
        message.getExtBean()?.let { bean ->
            if (bean.anchorId == fragment.mLiveInfo.userId) {
                fragment.mGiftDialogProxy.showGiftDialog(
                    seatData = fragment.seatView.seatData,
                    selectWheat = 2,
                    giftConfigId = bean.giftId
                )
            }
        }
    }
}
