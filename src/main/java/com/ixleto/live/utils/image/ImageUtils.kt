package com.ixleto.live.utils.image

import com.bumptech.glide.RequestBuilder

/**
 * Image URL helpers: a relative path gets the configured image host, as in ImageUtils2.toFullUrl.
 */
object ImageUtils {

    @JvmStatic
    fun toFullUrl(url: String?): String = ImageUtils2.toFullUrl(url)

    @JvmStatic
    fun getImageUrl(url: String?): String = ImageUtils2.toFullUrl(url)

    @JvmStatic
    fun imgPath(url: String?): String = ImageUtils2.toFullUrl(url)

    /** The 120x120 thumbnail URL. */
    @JvmStatic
    fun getThumb120Url(url: String?): String = ImageUtils2.getThumb120Url(url)
}

/** Gray placeholder and error image for this request (as [ImageLoader.applyGrayPlaceholder]). */
@Suppress("UNCHECKED_CAST")
fun <T> RequestBuilder<T>.applyGrayPlaceholder(): RequestBuilder<T> =
    ImageLoader.applyGrayPlaceholder(this) as RequestBuilder<T>
