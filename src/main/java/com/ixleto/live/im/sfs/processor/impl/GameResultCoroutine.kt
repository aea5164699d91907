package com.ixleto.live.im.sfs.processor.impl

import com.ixleto.live.im.manager.ImAccountNoticeManager

/**
 * Hands the whole result list to the notice manager without filtering.
 */
private suspend fun gameResultCoroutine(message: List<Any?>) {
    ImAccountNoticeManager.dispatchGameResult(message)
}
