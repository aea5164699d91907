package com.ixleto.live.utils.image

/**
 * Image URL helpers: a relative path gets the configured image host, as in ImageUtils2.toFullUrl.
 */
object ImageUrlUtils {

    @JvmStatic
    fun toFullUrl(url: String?): String = ImageUtils2.toFullUrl(url)

    @JvmStatic
    fun getFullUrl(url: String?): String = ImageUtils2.toFullUrl(url)

    @JvmStatic
    fun getImageUrl(url: String?): String = ImageUtils2.toFullUrl(url)

    @JvmStatic
    fun formatUrl(url: String?): String = ImageUtils2.toFullUrl(url)

    @JvmStatic
    fun resolveUrl(url: String?): String = ImageUtils2.toFullUrl(url)
}
