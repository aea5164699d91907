/*
 * Builds a coroutine scope from SfsRoomManager's messageHandler and messageWorker plus a
 * SupervisorJob, so one failing child does not cancel its siblings.
 */
package com.ixleto.live.im.sfs.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

internal object MessageScopeLambda : () -> CoroutineScope {
    override fun invoke(): CoroutineScope {
        return CoroutineScope(SfsRoomManager.messageHandler + SupervisorJob() + SfsRoomManager.messageWorker)
    }
}
