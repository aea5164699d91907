package com.ixleto.live.widget.bubble

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.manager.DownloadProgress
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads of server files into the app's folders, one task per target file: callers asking for
 * a file that is already downloading share its task and get the same local path, or null when the
 * download fails. A finished task leaves [downloadingTasks] (DownloadCompletion); a failed or
 * cancelled download completes with null (CompleteDeferredOnFailure). The transfer itself is
 * DownloadManager2's (temp file moved into place when complete; progress on the main thread).
 */
object DownloadTaskRegistry {
    val downloadingTasks = ConcurrentHashMap<String, CompletableDeferred<String?>>()

    /**
     * Downloads [url] (a server path or a full URL) to [dir]/[cacheKey]; [onProgress] gets the
     * bytes so far and the total (-1 when the server sends none) of a task this call started.
     */
    fun startTask(
        dir: String,
        cacheKey: String,
        url: String,
        onProgress: ((Long, Long) -> Unit)? = null,
    ): Deferred<String?> {
        val target = File(dir, cacheKey)
        val task = CompletableDeferred<String?>()
        downloadingTasks.putIfAbsent(target.path, task)?.let { return it }
        task.invokeOnCompletion(DownloadCompletion(target.path, task))
        CoroutineScopeManager.ioScope2.launch {
            val progress = onProgress?.let { p -> { d: DownloadProgress -> p(d.current, d.total) } }
            val done = DownloadManager2.fetch(ImageUtils2.toFullUrl(url), target, progress)
            task.complete(if (done) target.path else null)
        }.invokeOnCompletion(CompleteDeferredOnFailure(task))
        return task
    }
}
