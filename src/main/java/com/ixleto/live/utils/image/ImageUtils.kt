package com.ixleto.live.utils.image

import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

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

/** The full URL of an image path (see [ImageUtils2.toFullUrl]); null gives "". */
fun String?.toFullUrl(): String = ImageUtils2.toFullUrl(this)

@JvmName("toFullUrlOf")
fun toFullUrl(url: String?): String = ImageUtils2.toFullUrl(url)

/** Loads the image at the full URL of [url] (as [ImageLoader.loadPlain]). */
@Suppress("UNCHECKED_CAST")
fun RequestManager.loadImage(url: String?): RequestBuilder<Drawable> =
    ImageLoader.loadPlain(this, url) as RequestBuilder<Drawable>

/** Loads the image at the full URL of [url] with the gray placeholder and error image. */
@Suppress("UNCHECKED_CAST")
fun RequestManager.loadWithGrayPlaceholder(url: String?): RequestBuilder<Drawable> =
    ImageLoader.loadWithGrayPlaceholder(this, url) as RequestBuilder<Drawable>

/** Avatar placeholder and error image for this request (as [ImageLoader.applyAvatarPlaceholder]). */
@Suppress("UNCHECKED_CAST")
fun <T> RequestBuilder<T>.applyAvatarPlaceholder(): RequestBuilder<T> =
    ImageLoader.applyAvatarPlaceholder(this) as RequestBuilder<T>

/** The same, for callers that pass the request. */
@JvmName("applyAvatarPlaceholderOf")
fun <T> applyAvatarPlaceholder(request: RequestBuilder<T>): RequestBuilder<T> = request.applyAvatarPlaceholder()

/** Kotlin form of [ImageLoader.loadWithErrorDrawable]: the shared loading drawable as placeholder and error. */
@Suppress("UNCHECKED_CAST")
fun RequestManager.loadWithErrorDrawable(url: String?): RequestBuilder<Drawable> =
    ImageLoader.loadWithErrorDrawable(this, url) as RequestBuilder<Drawable>
