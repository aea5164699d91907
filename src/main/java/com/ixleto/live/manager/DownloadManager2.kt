package com.ixleto.live.manager

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import java.io.File
import java.util.concurrent.Executors
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * 下载管理器
 *
 * A resource is saved as `<dir>/<url>` (the url is the resource path, the last part of the full
 * url, so "a/b/c.pag" lands in `<dir>/a/b/c.pag`). A file already on disk is returned at once;
 * callers asking for a file that is downloading share that one transfer (only the first caller's
 * listener gets its progress).
 */
object DownloadManager2 {

    private val mOkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpClient() }

    private val downloadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val downloadScope = CoroutineScope(downloadDispatcher + SupervisorJob())

    /** Downloads in flight, by target file path. */
    private val running = HashMap<String, Deferred<DownloadInfo?>>()

    /**
     * 下载文件并返回路径和资源名；[listener] gets the progress on the main thread.
     */
    suspend fun downloadFileWithListener(
        path: String,
        url: String,
        listener: (DownloadProgress) -> Unit
    ): DownloadInfo? = downloadFile(DownloadInfo(path, url), listener)

    /**
     * 下载文件并返回路径和资源名
     * @param path 下载文件保存的目录
     * @param url 文件url或者资源id（最后一级url）
     */
    suspend fun downloadFile(path: String, url: String): DownloadInfo? {
        return downloadFile(DownloadInfo(path, url), null)
    }

    /**
     * 在下载管理器协程域内执行
     */
    @JvmStatic
    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        downloadScope.launch(block = block)
    }

    /**
     * 下载 PAG 文件
     * @param url 文件 URL
     */
    suspend fun downloadPagFile(url: String, listener: (DownloadProgress) -> Unit): DownloadInfo? =
        downloadFile(DownloadInfo(FileUtils2.getPagDir(), url), listener)

    /**
     * 下载到默认目录
     * @param url 文件 URL
     * @return 下载信息
     */
    suspend fun downloadToDefaultDirectory(url: String): DownloadInfo? {
        val path = FileUtils2.getPagDir()
        return downloadFile(DownloadInfo(path, url), null)
    }

    /**
     * 文件已存在时直接返回，否则开始下载
     * @param info 下载数据
     * @return 下载后的数据或null (a failed download gives null)
     */
    suspend fun downloadFile(
        info: DownloadInfo,
        callback: ((DownloadProgress) -> Unit)?
    ): DownloadInfo? {
        val filePath = info.filePath
        // An existing file short-circuits the download and returns a fresh info with the same dir
        // and name.
        if (FileUtils2.isFileExists(filePath)) {
            return DownloadInfo(info.dir, info.name)
        }
        val task = synchronized(running) {
            running.getOrPut(filePath) {
                downloadScope.async(Dispatchers.IO) {
                    try {
                        if (fetch(ImageUtils2.toFullUrl(info.name), File(filePath), callback)) info else null
                    } finally {
                        synchronized(running) { running.remove(filePath) }
                    }
                }
            }
        }
        return try {
            task.await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            LogExt.logError("--download", "download ${info.name}", e)
            null
        }
    }

    /**
     * Writes the response body to a temporary file next to [target] and moves it into place only
     * when complete, so a broken transfer never leaves a partial file under the final name.
     */
    internal suspend fun fetch(url: String, target: File, callback: ((DownloadProgress) -> Unit)?): Boolean {
        val request = Request.Builder().url(url).build()
        mOkHttpClient.newCall(request).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return false
            target.parentFile?.mkdirs()
            val temp = File(target.path + ".tmp")
            val total = body.contentLength()
            var current = 0L
            var lastPercent = -1L
            body.byteStream().use { input ->
                temp.outputStream().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        current += read
                        // Progress is reported when the whole percent changes (every chunk when
                        // the length is unknown).
                        val percent = if (total > 0) current * 100 / total else current
                        if (callback != null && percent != lastPercent) {
                            lastPercent = percent
                            val progress = DownloadProgress(current, total, total < 0)
                            withContext(CoroutineScopeManager.mainDispatcher) { callback(progress) }
                        }
                    }
                }
            }
            if (target.exists()) target.delete()
            return temp.renameTo(target)
        }
    }
}
