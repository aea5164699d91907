package com.ixleto.live.viewmodel.message

import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult

/**
 * Loads the given page of sessions and publishes either the result or the error.
 */
private suspend fun MessageSessionViewModel.runLoadMore(page: Int) {
    // Any failure is handed to sessionListData instead of thrown, so the caller's coroutine keeps
    // running.
    try {
        val sessionEntities = findSessionEntities(page)
        paresResult(sessionListData, sessionEntities)
    } catch (th: Throwable) {
        paresException(sessionListData, th)
        th.printStackTrace()
    }
}
