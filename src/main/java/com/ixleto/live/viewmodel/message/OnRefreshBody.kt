package com.ixleto.live.viewmodel.message

import com.ixleto.live.common.network.state.paresException
import com.ixleto.live.common.network.state.paresResult

/**
 * Reloads the current page of sessions and publishes either the result or the error.
 */
private suspend fun MessageSessionViewModel.runRefresh() {
    // Refresh reloads currentPage rather than the first page, so the list stays at the depth
    // already loaded.
    try {
        val sessionEntities = findSessionEntities(currentPage)
        paresResult(sessionListData, sessionEntities)
    } catch (th: Throwable) {
        paresException(sessionListData, th)
        th.printStackTrace()
    }
}
