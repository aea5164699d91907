/*
 * Turns a chosen gift into a single chat message to proxy.targetId and sends it asynchronously
 * through ImManager. The gift amount, backpack id and payload are serialized with the shared Moshi
 * instance into one JSON string, and the gift name and picture into a second, so both travel as
 * plain strings inside SingleMessage.
 */
package com.ixleto.live.ui.message.proxy

import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.im.manager.ImManager
import com.ixleto.live.im.sfs.bean.chat.SingleMessage
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessageExtBean
import com.ixleto.live.im.sfs.bean.chat.ext.SingleMessagePayloadBean
import com.ixleto.live.resp.bean.GiftSendBean
import com.ixleto.live.common.network.AppException

internal class MessageListenerProxyGiftSend(val proxy: MessageListenerProxy) :
    (GiftSendBean) -> Unit {
    override fun invoke(it: GiftSendBean) {
        // The gift id is passed as text, and the two JSON strings follow the fixed arguments in
        // the order SingleMessage expects.
        ImManager.sendMessageWithAsync(
            proxy.activity, SingleMessage(
                proxy.targetId,
                8L,
                it.gift.id.toString(),
                JsonUtils.moshi.adapter(SingleMessagePayloadBean::class.java)
                    .toJson(
                        SingleMessagePayloadBean(
                            giftAmount = it.num,
                            giftBackpackId = it.backpackId,
                            giftPayload = it.gift.payload
                        )
                    ),
                JsonUtils.moshi.adapter(SingleMessageExtBean::class.java).toJson(
                    SingleMessageExtBean(
                        giftName = it.gift.giftName,
                        giftUrl = it.gift.pic
                    )
                ),
            ),
            callback = { error ->
                if (error is AppException && error.errCode == 780001015) {
                    // Only an AppException carrying this exact error code opens this dialog, built
                    // from the gift's payload and picture. Success and every other failure pass
                    // without any action here.
                    GlobalDialogManager.showVipPrivilege(
                        proxy.activity,
                        it.gift.payload,
                        it.gift.pic, confirmAction = true
                    )
                }
            }
        )
    }

}
