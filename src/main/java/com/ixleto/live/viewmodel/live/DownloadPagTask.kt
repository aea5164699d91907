/*
 * Downloads the file named by titleImage, then switches to the main dispatcher to apply the
 * result.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.manager.DownloadManager2
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * 下载 PAG 文件，并在主线程更新 PAG 状态。
 */
suspend fun LiveVideoViewModel.downloadPagTask(noticeMessage: SendLiveNoticeMessage) {
    try {
        val downloadInfo = DownloadManager2.downloadToDefaultDirectory(noticeMessage.titleImage)
        // LiveData value may only be set on the main thread.
        withContext(CoroutineScopeManager.mainDispatcher) {
            applyPagResult(downloadInfo, noticeMessage)
        }
    } finally {
        val currentJob = coroutineContext[Job]
        // Runs even on failure or cancellation; clears the field only if it holds this job, not a
        // newer one.
        if (currentJob == downloadPagJob) {
            downloadPagJob = null
        }
    }
}
