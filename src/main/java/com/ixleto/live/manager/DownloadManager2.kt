package com.ixleto.live.manager

import android.util.Log
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineUtils
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.image.ImageUtils2
import app.download.DownloadConfig
import io.reactivex.disposables.Disposable
import java.util.concurrent.Executors
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.y_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.q_2
import okhttp3.OkHttpClient
import task.DownloadTask
import task.TaskInfo
import task.TaskInfoConsumer

/**
 * 下载管理器
 */
object DownloadManager2 {

    private val mOkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { OkHttpClient() }

    private val downloadDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    private val downloadScope = CoroutineScope(
        downloadDispatcher + com.bumptech.glide.d_2.a()
    )

    // 已有相同 tag 的下载时只挂载监听，否则开始新的下载
    fun invokeDownloadFile(
        deferred: q_2,
        info: DownloadInfo,
        path: String,
        tag: String,
        flow: y_2
    ) {
        // One or more listeners under the same tag means a download is already running, so this
        // call only attaches and gets no disposable.
        val disposable: Disposable? = if ((DownloadManager.listenerQueues[tag]?.queue?.size ?: 0) >= 1) {
            if (AppConfig.isDebug()) {
                Log.i("--download", "开始挂载: $tag")
            }
            null
        } else {
            if (AppConfig.isDebug()) {
                Log.i("--download", "开始下载: $tag")
            }
            // The url is split at its last slash: "a/b/c.pag" gives save dir "a/b/" and name
            // "c.pag"; a url without a slash gives an empty dir and the whole url as name.
            val index = info.url.lastIndexOf('/') + 1
            val savePath = info.url.substring(0, index)
            val saveName = info.url.substring(index)
            // The active count rises before the task is built; it must be lowered again by the
            // completion or error actions.
            DownloadManager.activeCount.incrementAndGet()
            val task = DownloadTask(ImageUtils2.toFullUrl(info.url), saveName, "${info.path}/$savePath")
            val request = Http2Request.instance
            val header = DownloadConfig.rangeHeaders
            val dispatcher = org.apache.http.message.c.i
            val validator = org.apache.http.message.c.c
            val storage = zlc.season.rxdownload4.storage.b_2.d
            // Range size is 5 MiB, 5242880 bytes; the require enforces that it stays above 1 MiB.
            val rangeSize: Long = 5 * 1024 * 1024
            require(rangeSize > 1024 * 1024) { "rangeSize must be greater than 1M" }
            val taskInfo = TaskInfo(
                task,
                header,
                3,
                rangeSize,
                dispatcher,
                validator,
                storage,
                request,
                DownloadManager.instance
            )
            storage.a(task)
            val ref = Ref.BooleanRef()
            ref.element = false
            val flowable = request.get(task.url, header)
                .doOnNext(TaskInfoConsumer(taskInfo, ref))
                .flatMap(zlc.season.rxdownload4.downloader.k_2(taskInfo, 1))
                .doFinally(zlc.season.rxdownload4.downloader.l_2(1, taskInfo, ref))
            // A cancelled flow reports through DownloadCancelAction with the same tag, so
            // listeners attached by later callers are released too.
            val flowable1 = flowable.doOnCancel(DownloadCancelAction(tag, info))
            val onNext = downloadDisposableOnNext(tag)
            val onError = downloadDisposableOnError(tag, info)
            flowable1.subscribe(
                onNext,
                onError,
                DownloadSuccessAction(tag, path, info)
            )
        }
        // The listener is registered in both branches, so an attached caller is notified when the
        // running download ends.
        DownloadManager.addListener(tag, deferred, flow, disposable)
        // When the caller's deferred completes, its listener is removed for this tag.
        deferred.invokeOnCompletion(downloadCompletionHandler(tag, deferred))
    }

    /**
     * 下载文件并返回路径和资源名
     */
    suspend fun downloadFile(
        path: String,
        url: String,
        listener: suspend CoroutineScope.() -> Unit
    ) = coroutineScope {
        downloadFileBody(path, url, listener)
    }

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
    fun launchInScope(block: suspend CoroutineScope.() -> Unit) {
        downloadScope.launch(block = block)
    }

    /**
     * 下载 PAG 文件
     * @param url 文件 URL
     */
    suspend fun downloadPagFile(url: String, listener: suspend CoroutineScope.() -> Unit) = coroutineScope {
        downloadPagFileBody(url, listener)
    }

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
     * @return 下载后的数据或null
     */
    suspend fun downloadFile(
        info: DownloadInfo,
        callback: ((DownloadInfo) -> Unit)?
    ): DownloadInfo? {
        val filePath = FileUtils2.joinPath(info.path, info.url)
        // An existing file short-circuits the download and returns a fresh info with the same path
        // and url.
        return if (FileUtils2.isFileExists(filePath)) {
            DownloadInfo(info.path, info.url)
        } else {
            val fullUrl = ImageUtils2.toFullUrl(info.url)
            return CoroutineUtils.execute { downloadAndCallback(callback, info, fullUrl, filePath) }
        }
    }
}
