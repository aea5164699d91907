/*
 * Downloads a pag file and an audio file into local folders and reports the results through
 * callbacks. downloadInto turns a URL into a path under a base folder and refuses any path that
 * resolves outside that folder. It returns a file that is already there, or otherwise waits for a
 * shared DownloadTaskRegistry task. downPagAndAudio runs both downloads at the same time in the
 * caller's lifecycle scope, averages their percentages into one progress value, and then hands
 * both url/path pairs to onComplete. The loadPag overloads call back on Main only when a path was
 * found, while loadPagInGlobalScope calls back even with a null path.
 */
package com.ixleto.live.widget.bubble

import android.graphics.Bitmap
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.utils.file.FileUtils2
import java.io.File
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object DownloadFileUtil {

    /**
     * Downloads the image behind [url] and decodes it into a bitmap, or null if the download failed.
     */
    suspend fun getNineBitMap(url: String): Bitmap? =
        com.ixleto.live.widget.bubble.getNineBitMap(url)

    /**
     * Downloads the pag file behind [url] and returns its local path, or null if the download failed.
     */
    suspend fun getPagPath(url: String): String? =
        com.ixleto.live.widget.bubble.getPagPath(url)

    /** [url]'s file under [baseDir], downloaded when it is not there yet; null on failure. */
    private suspend fun downloadInto(baseDir: String, url: String, onProgress: (Long, Long) -> Unit): String? {
        val file = File(FileUtils2.joinPath(baseDir, url))
        val basePath = File(baseDir).canonicalPath
        // The canonical path must lie strictly below baseDir, so a joined path that resolves
        // outside it, or to baseDir itself, returns null without downloading.
        if (!file.canonicalPath.startsWith(basePath + File.separator)) return null
        // A file that already exists is returned as it is, so onProgress is never called for it.
        if (file.exists()) return file.path
        // If the file has no parent folder, the download goes into baseDir.
        return DownloadTaskRegistry.startTask(file.parent ?: baseDir, file.name, url, onProgress).await()
    }

    fun downPagAndAudio(
        scope: LifecycleCoroutineScope,
        pagUrl: String,
        audioUrl: String,
        callback: (downloadProgress: Int) -> Unit = {},
        onComplete: ((Pair<String, String?>, Pair<String, String?>) -> Unit)?
    ) {
        scope.launch {
            val pagProgress = AtomicInteger()
            val audioProgress = AtomicInteger()
            // Each update launches a separate Main-thread post of the average, for example pag 100
            // and audio 40 gives (40 + 100) / 2 = 70.
            val changeProgress: () -> Unit = {
                scope.launch(Dispatchers.Main) {
                    callback.invoke((audioProgress.get() + pagProgress.get()) / 2)
                }
            }

            val pagDeferred: Deferred<String?> = async {
                val pagPath = downloadInto(FileUtils2.getPagDir(), pagUrl) { current, total ->
                    // Percent of this file, for example 30 of 120 bytes gives 25; the product is
                    // taken before dividing so small fractions don't round to zero. An unknown
                    // total reports nothing until the end.
                    if (total > 0) {
                        pagProgress.set((current * 100 / total).toInt())
                        changeProgress.invoke()
                    }
                }
                // This is set even when the path is null or the total was never known, so the
                // combined value reaches 100 once both downloads end, whether or not they
                // succeeded.
                pagProgress.set(100)
                changeProgress.invoke()
                pagPath
            }
            val audioDeferred: Deferred<String?> = async {
                val audioPath = downloadInto(FileUtils2.getAudioDir(), audioUrl) { current, total ->
                    if (total > 0) {
                        audioProgress.set((current * 100 / total).toInt())
                        changeProgress.invoke()
                    }
                }
                audioProgress.set(100)
                changeProgress.invoke()
                audioPath
            }

            // Both downloads are already running, so these awaits take as long as the slower of
            // the two, not the sum.
            val pagPath = pagDeferred.await() //获取pag路径
            val audioPath = audioDeferred.await() //获取音频路径
            // Failed downloads arrive here as null paths next to their URLs, so onComplete has to
            // check each one.
            withContext(CoroutineScopeManager.mainDispatcher) {
                onComplete?.invoke(
                    Pair(pagUrl, pagPath),
                    Pair(audioUrl, audioPath)
                )
            }
        }
    }

    fun loadPag(
        scope: LifecycleCoroutineScope,
        url: String,
        callback: ((originUrl: String, localPath: String) -> Unit)?
    ) {
        scope.launch {
            val path = getPagPath(url)
            withContext(Dispatchers.Main) {
                // A null path drops the callback without any signal to the caller.
                if (path != null) {
                    callback?.invoke(url, path)
                }
            }
        }
    }

    fun loadPag(
        url: String,
        callback: ((originUrl: String, localPath: String) -> Unit)?
    ) {
        GlobalScope.launch {
            val path = getPagPath(url)
            withContext(Dispatchers.Main) {
                if (path != null) {
                    callback?.invoke(url, path)
                }
            }
        }
    }

    fun loadPagInGlobalScope(url: String?, callback: ((String, String?) -> Unit)?){
        if (url == null) return
        // The callback runs on ioScope2 rather than Main, and it is given null when the download
        // fails.
        CoroutineScopeManager.ioScope2.launch {
            callback?.invoke(url, getPagPath(url))
        }
    }

}
