/*
 * Callback that shows the gift on the current seats through GiftDialogProxy when the command
 * message's extension names this room's anchor; the time argument is not read.
 */
package com.ixleto.live.ui.party.fragment.base

import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage
import com.ixleto.live.ui.party.utils.GiftDialogProxy

/**
 * Important notice gift: shows the gift on the seats when it targets this room's anchor.
 */
internal class ImportantNoticeGiftAction(
    private val message: SendLiveCommandMessage,
    private val fragment: BasePartySpectatorFragment<*, *>
) : (Long?) -> Unit {
    override fun invoke(time: Long?) {
        message.getExtBean()?.let { bean ->
            if (bean.anchorId != null && bean.anchorId == fragment.liveRoomInfo?.userId) {
                fragment.countDownHelper?.let { helper ->
                    GiftDialogProxy.showGiftDialog(helper, null, fragment.seatView.getSeatData(), 2, bean.giftId, 1)
                }
            }
        }
    }
}
