/*
 * Handles the noticeSuperEvent command by reading a NoticeSuperHostMessage from the argument,
 * converting its payload string to a NoticeSuperHostPayloadBean and passing that to
 * handleNoticeSuperHost on the main dispatcher.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.common.util.toType
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.NoticeSuperHostMessage
import com.ixleto.live.im.sfs.bean.live.payload.NoticeSuperHostPayloadBean
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.processor.AbstractMessageProcessor
import kotlinx.coroutines.withContext

class NoticeSuperHostMessageProcessor : AbstractMessageProcessor() {
    override fun accepts(type: Int, command: String) : Boolean = command == "noticeSuperEvent"

    override suspend fun handle(type: Int, command: String, argument: DataArgument) {
        val message = argument.getData(NoticeSuperHostMessage::class) ?: return
        // orEmpty turns a null payload into an empty string, so a null payload still goes through
        // toType; only a null result from toType ends handling here.
        val result = message.payload.orEmpty().toType<NoticeSuperHostPayloadBean>() ?: return
        // handle suspends until handleNoticeSuperHost has run on the main dispatcher.
        withContext(CoroutineScopeManager.mainDispatcher) {
            handleNoticeSuperHost(result)
        }
    }
}
