/*
 * A download callback that ignores whatever info it receives.
 */
package com.ixleto.live.widget.bubble

import com.ixleto.live.manager.DownloadInfo

internal object DiscardResult : (DownloadInfo?) -> Unit {
    override fun invoke(info: DownloadInfo?) {
    }
}
