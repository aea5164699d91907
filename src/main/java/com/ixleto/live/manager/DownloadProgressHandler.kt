/*
 * Progress callback for one URL. In debug builds it logs a percent, then it emits the update to
 * every waiter registered under that URL, each on its own coroutine in ioScope2.
 */
package com.ixleto.live.manager

import android.util.Log
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import kotlinx.coroutines.launch

internal class DownloadProgressHandler(
    private val url: String,
) : (rb.a_2) -> Unit {
    override fun invoke(p1: rb.a_2) {
        if (AppConfig.isDebug()) {
            val p = StringBuilder()
            // check throws IllegalStateException when p1.c is true, so in a debug build such an
            // update throws before anything is logged or emitted.
            check(!p1.c) {
                "Chunked can not get percent!"
            }
            p.append(kotlin.jvm.internal.n_2.k(p1.a, p1.b))
            p.append('%')

            Log.i("--download", "下载进度: ${url}, $p")
        }

        // When no entry is registered under url, nothing is emitted.
        DownloadManager.ReuseWatcher.listenerQueues[url]?.queue?.forEach { w ->
            CoroutineScopeManager.ioScope2.launch { ReuseWatcherProgressAction(w, p1).execute() }
        }
    }
}
