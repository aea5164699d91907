/*
 * Handles the noticeRichCharmLevelUpgrade push. It deserializes the notice content into an upgrade
 * message and hands it to applyLevelUp on mainScope2. Unlike the withContext processors, the apply
 * step is launched and not awaited.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.chat.UserRichCharmLevelUpgradeNoticeMessage
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.launch

class LevelUpMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command == "noticeRichCharmLevelUpgrade"
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val data = argument.getData(PusherNoticeMessage::class) ?: return
        val bean =
            JsonUtils.fromJson<UserRichCharmLevelUpgradeNoticeMessage>(data.content)
                ?: return
        // launch returns at once, so handle finishes before applyLevelUp runs. Any failure inside
        // it surfaces in mainScope2, not to the caller of handle.
        CoroutineScopeManager.mainScope2.launch {
            applyLevelUp(bean)
        }
    }
}
