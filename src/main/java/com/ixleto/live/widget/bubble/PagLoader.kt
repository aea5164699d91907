package com.ixleto.live.widget.bubble

import com.ixleto.live.common.manager.ScopeManager
import kotlinx.coroutines.withContext

suspend fun loadPag(url: String, call: ((String, String) -> Unit)? = null) {
    val path = getPagPath(url)
    // The callback runs on the main dispatcher, and only when the file is there (found or
    // downloaded).
    withContext(ScopeManager.mainDispatcher) {
        path?.let {
            call?.invoke(url, it)
        }
    }
}
