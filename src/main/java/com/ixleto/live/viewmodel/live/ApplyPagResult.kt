/*
 * Clears the playing flag, publishes the notice only if the download returned info, then hands the
 * next queued notice, if any, to downLoadPag.
 */
package com.ixleto.live.viewmodel.live

import com.ixleto.live.im.sfs.bean.live.SendLiveNoticeMessage
import com.ixleto.live.manager.DownloadInfo

/**
 * 下载完成后，刷新 PAG 状态并处理队列任务。
 */
suspend fun LiveVideoViewModel.applyPagResult(
    downloadInfo: DownloadInfo?,
    noticeMessage: SendLiveNoticeMessage
) {
    pagPlaying.set(false)
    if (downloadInfo != null) {
        joinLiveData.value = noticeMessage
    }
    pendingNoticeQueue.poll()?.let { downLoadPag(it) }
}
