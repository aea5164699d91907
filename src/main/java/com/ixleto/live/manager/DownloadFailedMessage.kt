/*
 * Supplies the failure log text for a URL, building it each time it is invoked.
 */
package com.ixleto.live.manager

internal class DownloadFailedMessage(
    private val url: String,
) : () -> String {
    override fun invoke(): String = "下载失败: $url"
}
