/*
 * Downloads bubble assets through DownloadManager2 and hands back local file paths or a decoded
 * Bitmap. The two loader methods launch on the IO dispatcher of the given lifecycle scope, so
 * their callbacks also run on that IO thread, not the main thread. A path is null when the
 * download manager returns no info.
 */
package com.ixleto.live.widget.bubble

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.LifecycleCoroutineScope
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.manager.DownloadInfo
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.utils.file.FileUtils2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object DownloadFileUtil {

    /**
     * The pag callback fires before the audio download starts, and the audio callback then
     * receives both paths.
     */
    fun downPagAndAudio(lifecycleScope: LifecycleCoroutineScope, pagPath: String, audioPath: String, pagCallback: ((String?) -> Unit)?, audioCallback: ((String?, String?) -> Unit)?){
        lifecycleScope.launch(Dispatchers.IO) {
            val pagFile = getPagPath(pagPath)
            pagCallback?.invoke(pagFile)
            val audioFile = getPagPath(audioPath)
            audioCallback?.invoke(pagFile, audioFile)
        }
    }


    fun loadPag(lifecycleScope: LifecycleCoroutineScope, pagPath: String, callback: ((String, String?) -> Unit)?){
        lifecycleScope.launch(Dispatchers.IO) {
            // The original URL is passed back with the local path so the caller can tell which
            // request finished.
            callback?.invoke(pagPath, getPagPath(pagPath))
        }
    }

    /**
     * Returns null when the download gives no info, otherwise the result of decoding the
     * downloaded file.
     */
    suspend fun getNineBitMap(url: String): Bitmap? {
        val downloadInfo: DownloadInfo? =
            DownloadManager2.downloadFile(FileUtils2.bubbleDir, url)
        return downloadInfo?.let {
            BitmapFactory.decodeFile(downloadInfo.filePath)
        }
    }

    suspend fun getPagPath(url: String): String? {
        return DownloadManager2.downloadToDefaultDirectory(url)?.filePath
    }
}
