package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.im.manager.ImAccountNoticeManager

/**
 * Hands the whole result list to the notice manager without filtering.
 */
suspend fun applyGameSettlement(message: List<Any?>) {
    ImAccountNoticeManager.dispatchGameResult(message)
}
