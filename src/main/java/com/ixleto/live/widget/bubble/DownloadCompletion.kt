package com.ixleto.live.widget.bubble

import kotlinx.coroutines.CompletableDeferred

// Drops the finished download task from the registry, only if it is still the registered one.
internal class DownloadCompletion(
    private val cacheKey: String,
    private val deferred: CompletableDeferred<String?>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // The two-argument remove only drops the entry when it still maps to this deferred, so a
        // newer task under the same key survives.
        DownloadTaskRegistry.downloadingTasks.remove(cacheKey, deferred)
    }
}
