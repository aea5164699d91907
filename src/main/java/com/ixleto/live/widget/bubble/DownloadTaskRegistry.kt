package com.ixleto.live.widget.bubble

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.image.ImageUtils2
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * Downloads of server files into the app's folders, one task per target file: callers asking for
 * a file that is already downloading share its task and get the same local path, or null when the
 * download fails. A finished task leaves [downloadingTasks] (DownloadCompletion); a failed or
 * cancelled download completes with null (CompleteDeferredOnFailure).
 */
object DownloadTaskRegistry {
    val downloadingTasks = ConcurrentHashMap<String, CompletableDeferred<String?>>()

    private val client by lazy { OkHttpClient() }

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
            task.complete(download(ImageUtils2.toFullUrl(url), target, onProgress))
        }.invokeOnCompletion(CompleteDeferredOnFailure(task))
        return task
    }

    /** Writes to a ".part" file first, so a broken download never looks like a finished file. */
    private fun download(url: String, target: File, onProgress: ((Long, Long) -> Unit)?): String? {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) return null
            val body = response.body ?: return null
            target.parentFile?.mkdirs()
            val part = File(target.path + ".part")
            val total = body.contentLength()
            var current = 0L
            body.byteStream().use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        current += read
                        onProgress?.invoke(current, total)
                    }
                }
            }
            return if (part.renameTo(target)) target.path else null
        }
    }
}
