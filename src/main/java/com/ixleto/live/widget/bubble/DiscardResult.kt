package com.ixleto.live.widget.bubble

import download.DownloadInfo

/**
 * Callback that ignores the download result; it does nothing for any input, null included.
 */
internal object DiscardResult : (DownloadInfo<*>?) -> Unit {
    override fun invoke(info: DownloadInfo<*>?) {
    }
}
