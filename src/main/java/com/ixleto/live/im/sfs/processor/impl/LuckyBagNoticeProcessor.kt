/*
 * Handles the noticeLuckyBag command by reading a PusherNoticeMessage from the argument,
 * converting its content to a LuckyBagNoticeMessage and posting that object on the default
 * EventBus.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.util.toType
import com.ixleto.live.im.sfs.bean.pusher.LuckyBagNoticeMessage
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.impl.system.AbstractExcludeMessageProcessor
import org.greenrobot.eventbus.EventBus

class LuckyBagNoticeProcessor : AbstractExcludeMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean = command == "noticeLuckyBag"

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val message = argument.getData(PusherNoticeMessage::class) ?: return
        val result = message.content.toType<LuckyBagNoticeMessage>() ?: return
        // Posting happens on the calling coroutine's thread with no dispatcher switch, and only
        // when both the payload lookup and the conversion above returned non-null.
        EventBus.getDefault().post(result)
    }
}
