/*
 * Holds chat-bubble decoration data and derives left and right image URLs from the base url by
 * adding the leftBubble or rightBubble text as a suffix. Each result is computed on first read and
 * kept in a private cache.
 */
package com.ixleto.live.resp.bean.decoration

data class UserDecorationChatBubbleExtBean(
    override val url: String,
    override val width: Int,
    override val height: Int,
    val leftBubble: String,
    val rightBubble: String,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int,
    val leftColor: String,
    val rightColor: String,
    val translationUrl: String?,
    val lineColor: String
) : AbstractDecorationExtBean() {
    private var leftUrlCache: String? = null
    private var rightUrlCache: String? = null

    // Inserts the direction suffix between the file name and its extension in the last path segment.
    private fun getSlicing(direction: String): String {
        if (url.isEmpty()) return ""
        val urlIndex = url.lastIndexOf("/")
        if (urlIndex == -1) return ""
        val urlTop = url.substring(0, urlIndex)
        val remainingUrl = url.substring(urlIndex + 1)
        // The first dot in the last segment splits the name from the extension, so .../a.b.png
        // with suffix _x becomes .../a_x.b.png.
        val dotIndex = remainingUrl.indexOf(".")
        if (dotIndex == -1) return ""
        val filename = remainingUrl.substring(0, dotIndex)
        val extension = remainingUrl.substring(dotIndex + 1)
        val formattedFilename = "${filename}${direction}"
        return "${urlTop}/${formattedFilename}.${extension}"
    }

    val leftUrl: String
        get() = leftUrlCache ?: getSlicing(leftBubble).also {
            leftUrlCache = it
        }

    val rightUrl: String
        get() = rightUrlCache ?: getSlicing(rightBubble).also {
            rightUrlCache = it
        }
}
