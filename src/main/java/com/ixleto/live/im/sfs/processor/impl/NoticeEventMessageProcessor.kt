/*
 * Handles the noticeTrackEvent push. process wraps handle in processArgument from the exclude base
 * class. handle parses the notice content into a track event and applies it on the main
 * dispatcher, returning only after the apply step completes.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.im.sfs.bean.pusher.PusherNoticeMessage
import com.ixleto.live.im.sfs.bean.pusher.TrackEventMessage
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.impl.system.AbstractExcludeMessageProcessor
import com.ixleto.live.im.sfs.processor.ProcessResult
import kotlinx.coroutines.withContext

class NoticeEventMessageProcessor : AbstractExcludeMessageProcessor() {
    override fun accepts(type: Int, command: String): Boolean {
        return command == "noticeTrackEvent"
    }

    /**
     * handle runs only inside processArgument, so the excluded messages never reach it.
     */
    override suspend fun process(type: Int, command: String, argument: DataArgument) {
        // The block runs handle to completion and then reports ProcessResult.Handled, even when
        // handle returned early because parsing failed.
        processArgument(type, argument) {
            handle(type, command, argument)
            ProcessResult.Handled
        }
    }

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val data = argument.getData(PusherNoticeMessage::class) ?: return
        // Content that does not deserialize ends handle without applying anything.
        val trackEvent =
            JsonUtils.fromJson<TrackEventMessage>(data.content) ?: return
        withContext(CoroutineScopeManager.mainDispatcher) {
            applyTrackEvent(trackEvent)
        }
    }
}
