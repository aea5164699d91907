package com.ixleto.live.widget.bubble

import com.ixleto.live.common.manager.ScopeManager
import com.ixleto.live.manager.PagLoadManager
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.withContext

suspend fun loadPag(url: String, call: ((String, String) -> Unit)? = null) {
    val dir = FileUtils2.getPagDir()
    val pair = PagLoadManager.prepare(dir, url)
    // The callback runs on the main dispatcher, and only when prepare gave a key and the file is
    // found.
    withContext(ScopeManager.mainDispatcher) {
        pair?.second?.let { cacheKey ->
            FileUtils2.joinPath(FileUtils2.getPagDir(), cacheKey)
        }?.let {
            call?.invoke(url, it)
        }
    }
}
