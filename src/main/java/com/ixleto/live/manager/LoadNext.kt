package com.ixleto.live.manager

/**
 * Loads the next queued download.
 */
private suspend fun PagLoadManager.loadNext() {
    // The queue is polled, not peeked, so each entry is removed before its load starts; an empty
    // queue does nothing.
    val next = loaderQue.poll()
    if (next != null) {
        val (newUrl, newPath) = next
        loadPagFile(newUrl, newPath)
    }
}
