/*
 * Creates the party gift dialog for a GiftDialogProxy. The dialog's theme follows proxy.enabled,
 * and its dismiss result goes to proxy.callback. Each gift pick is checked for recipients and a
 * pending start time, then sent through proxy.sendGift with the gift picture.
 */
package com.ixleto.live.ui.party.utils

import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.dialog_fragment.GiftDialogFragment
import com.ixleto.live.resp.go_resp.SendPartyGiftBean
import com.ixleto.live.translation.R
import toast.ToastUtils

class GiftDialogCreator(private val proxy: GiftDialogProxy) : () -> GiftDialogFragment {
    override fun invoke(): GiftDialogFragment {
        // An enabled proxy gives theme 4, otherwise 3; the dialog's showType is always 6.
        val showType = if (proxy.enabled) {
            4
        } else {
            3
        }
        val anchorId = proxy.roomInfo.userId
        val liveId = proxy.roomInfo.liveId
        // The recipients are the user the proxy opened the dialog for alone, or else the heads
        // selected in the dialog's seat row.
        lateinit var dialog: GiftDialogFragment
        // The dialog is declared first so that giftCallback can read its own headAdapter; the
        // callback runs only after construction has assigned it.
        dialog = GiftDialogFragment(
            showType = 6,
            theme = showType,
            liveId = liveId,
            anchorId = anchorId,
            isLiveRoom = true,
            dismissCallback = {
                proxy.callback?.invoke(it)
            },
            giftCallback = { bean ->
                val targets = proxy.targetUser?.let { listOf(it.userId) }
                    ?: dialog.headAdapter.data.filter { it.isSelected }.mapNotNull { it.seat.user?.userId }
                if (targets.isEmpty()) {
                    ToastUtils.show(StringUtils.getString(R.string.please_send_gift_user))
                } else {
                    // lastGift is stored even when the start-time check below blocks the send.
                    proxy.lastGift = bean
                    val gift = bean.gift
                    val countdown = if (gift.type == 2) {
                        gift.payloadBean?.startTime
                    } else {
                        null
                    }
                    // For type-2 gifts, a start time that has not yet passed blocks sending. For
                    // example, a startTime of now plus 5000 ms shows the wait toast, while a past
                    // time sends the gift.
                    if (countdown != null && countdown.toLong() >= System.currentTimeMillis()) {
                        ToastUtils.show(StringUtils.getString(R.string.tips_gift_wait_countdown))
                    } else {
                        proxy.sendGift(
                            SendPartyGiftBean(
                                targets,
                                gift.id,
                                bean.num,
                                gift.sourceType,
                                proxy.roomInfo.liveId,
                                gift.type,
                                bean.backpackId,
                                gift.payload,
                            ),
                            gift.pic,
                        )
                    }
                }
            },
        )
        return dialog
    }
}
