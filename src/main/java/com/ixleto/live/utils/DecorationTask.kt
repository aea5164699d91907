/*
 * Wraps three jobs as one Callable: turning a decoration url (path, then '?', then '&'-joined
 * key=value pairs) into the bean chosen by a KClass; running a Runnable and returning a preset
 * value; or opening a response body's source and a buffered sink on a downloader's shadow file as
 * an InternalState. Each secondary constructor fixes the type field, and call() dispatches on it
 * and casts target and input to match. Every bean branch repeats the same regex match and query
 * split, then applies its own defaults and scaling.
 */
package com.ixleto.live.utils

import android.net.Uri
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.resp.bean.decoration.CarAnimationLayersDto
import com.ixleto.live.resp.bean.decoration.EmptyDecorationExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationAvatarFrameExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationChatBubbleExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveCarExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationLiveEffectExtBean
import com.ixleto.live.resp.bean.decoration.UserDecorationProfileBackgroundExtBean
import ui.dpToPxInt
import kotlin.reflect.KClass
import okhttp3.ResponseBody
import okio.buffer
import okio.sink
import zlc.season.rxdownload4.downloader.InternalState
import zlc.season.rxdownload4.downloader.NormalDownloader
import java.util.concurrent.Callable

/**
 * The constructor is private so type always agrees with the casts call() makes; only the three
 * constructors below create instances.
 */
class DecorationTask<T> private constructor(
    // 0: parse a decoration url, 1: run a task and return a fixed result, 2: open the download streams
    private val type: Int,
    private val target: Any,
    private val input: Any?,
) : Callable<T> {

    /**
     * Mode 1: the Runnable runs first, then output is returned unchanged.
     */
    constructor(target: Runnable, output: T) : this(1, target, output)

    /**
     * Mode 0: input is the url string; if it is not a String, the cast inside the chosen branch
     * throws and that branch's catch yields null.
     */
    constructor(target: KClass<*>, input: T) : this(0, target, input)

    /**
     * Mode 2: used by the download path.
     */
    constructor(target: NormalDownloader, body: ResponseBody) : this(2, target, body)

    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        if (type == 1) {
            (target as Runnable).run()
            return input as T
        }
        // Any type other than 0 or 1 takes the download path, though only the NormalDownloader
        // constructor sets one.
        if (type != 0) {
            val source = (input as ResponseBody).source()
            // The file sink is opened and buffered here and handed open to InternalState together
            // with the source; nothing in this method closes either.
            val sink = (target as NormalDownloader).shadowFile.sink().buffer()
            return InternalState(source, sink) as T
        }
        // KClass equality matches the exact class only; a subclass falls through to the else
        // branch.
        when (target as KClass<*>) {
            UserDecorationChatBubbleExtBean::class -> {
                return (try {
                    val response = input as String
                    // Group 1 is everything before the first '?', group 2 the rest, which must be
                    // non-empty: "a/b.png?width=90&height=30" gives path "a/b.png" and query
                    // "width=90&height=30"; input with no '?' fails the match.
                    val regex = "([^?]+)\\?(.+)".toRegex()
                    val matchResult = regex.matchEntire(response)
                    // This return exits call() with null, which DecorationCache's cache.get
                    // rejects and runCatching turns into null.
                    val (path, query) = matchResult?.destructured ?: return null as T
                    // Duplicate keys keep the last value; "k" with no '=' maps to ""; "k=a=b"
                    // keeps only "a"; values are not URL-decoded here.
                    val params = query.split("&").associate {
                        val parts = it.split("=")
                        parts[0] to (parts.getOrNull(1) ?: "")
                    }
                    // Missing or non-numeric sizes become 0 and missing names and colors take the
                    // defaults below; translationUrl stays null when absent.
                    UserDecorationChatBubbleExtBean(
                        path,
                        params["width"]?.toIntOrNull() ?: 0,
                        params["height"]?.toIntOrNull() ?: 0,
                        params["leftBubble"] ?: "_left",
                        params["rightBubble"] ?: "_right",
                        params["left"]?.toIntOrNull() ?: 0,
                        params["top"]?.toIntOrNull() ?: 0,
                        params["right"]?.toIntOrNull() ?: 0,
                        params["bottom"]?.toIntOrNull() ?: 0,
                        params["leftColor"] ?: "#000000",
                        params["rightColor"] ?: "#FFFFFF",
                        params["translationUrl"],
                        params["lineColor"] ?: "#65ffffff",
                    )
                } catch (e: Exception) {
                    // Any exception while building the bean makes the result null.
                    null
                }) as T
            }

            UserDecorationLiveEffectExtBean::class -> {
                return (try {
                    val response = input as String
                    val regex = "([^?]+)\\?(.+)".toRegex()
                    val matchResult = regex.matchEntire(response)
                    val (path, query) = matchResult?.destructured ?: return null as T
                    val params = query.split("&").associate {
                        val parts = it.split("=")
                        parts[0] to (parts.getOrNull(1) ?: "")
                    }
                    // Integer division truncates before the dp conversion: width=100 gives 33,
                    // width=2 gives 0.
                    val width = (params["width"]?.toIntOrNull() ?: 0) / 3
                    val height = (params["height"]?.toIntOrNull() ?: 0) / 3
                    val left = (params["left"]?.toIntOrNull() ?: 0) / 3
                    val top = (params["top"]?.toIntOrNull() ?: 0) / 3
                    val right = (params["right"]?.toIntOrNull() ?: 0) / 3
                    val bottom = (params["bottom"]?.toIntOrNull() ?: 0) / 3
                    // Unlike the chat bubble, all sizes and insets here are passed through
                    // dpToPxInt.
                    UserDecorationLiveEffectExtBean(
                        path,
                        dpToPxInt(width),
                        dpToPxInt(height),
                        params["color"] ?: "#000000",
                        dpToPxInt(left),
                        dpToPxInt(top),
                        dpToPxInt(right),
                        dpToPxInt(bottom),
                    )
                } catch (e: Exception) {
                    null
                }) as T
            }

            UserDecorationLiveCarExtBean::class -> {
                return (try {
                    val response = input as String
                    val regex = "([^?]+)\\?(.+)".toRegex()
                    val matchResult = regex.matchEntire(response)
                    val (path, query) = matchResult?.destructured ?: return null as T
                    val params = query.split("&").associate {
                        val parts = it.split("=")
                        parts[0] to (parts.getOrNull(1) ?: "")
                    }
                    // The layers value is URL-decoded and then parsed as JSON; an absent key
                    // leaves layers null, and an exception from the parse drops the whole bean
                    // through the catch below.
                    val layers = params["layers"]?.let { source ->
                        JsonUtils.fromJson<CarAnimationLayersDto>(Uri.decode(source), CarAnimationLayersDto::class.java)
                    }
                    // Gravity defaults to 1 and soundEffect is URL-decoded; the two long fields
                    // are always 0 here.
                    UserDecorationLiveCarExtBean(
                        0L,
                        path,
                        dpToPxInt((params["width"]?.toIntOrNull() ?: 0) / 3),
                        dpToPxInt((params["height"]?.toIntOrNull() ?: 0) / 3),
                        params["gravity"]?.toIntOrNull() ?: 1,
                        0L,
                        Uri.decode(params["soundEffect"]),
                        layers,
                    )
                } catch (e: Exception) {
                    null
                }) as T
            }

            // No typed helper in DecorationCache reaches this branch; it is reached through
            // getUserDecoration.
            UserDecorationProfileBackgroundExtBean::class -> {
                return (try {
                    val response = input as String
                    val regex = "([^?]+)\\?(.+)".toRegex()
                    val matchResult = regex.matchEntire(response)
                    val (path, query) = matchResult?.destructured ?: return null as T
                    val params = query.split("&").associate {
                        val parts = it.split("=")
                        parts[0] to (parts.getOrNull(1) ?: "")
                    }
                    val width = dpToPxInt((params["width"]?.toIntOrNull() ?: 0) / 3)
                    val height = dpToPxInt((params["height"]?.toIntOrNull() ?: 0) / 3)
                    // A missing top defaults to 132, giving 44 after division and then
                    // dpToPxInt(44).
                    val top = dpToPxInt((params["top"]?.toIntOrNull() ?: 132) / 3)
                    // The suffix check is case-sensitive: a path ending in ".PAG" gets flag 0.
                    val isPag = path.endsWith(".pag")
                    UserDecorationProfileBackgroundExtBean(
                        path,
                        width,
                        height,
                        top,
                        if (isPag) 1 else 0,
                    )
                } catch (e: Exception) {
                    null
                }) as T
            }

            // The avatar frame keeps raw parameter values with no division or dp conversion.
            UserDecorationAvatarFrameExtBean::class -> {
                return (try {
                    val response = input as String
                    val regex = "([^?]+)\\?(.+)".toRegex()
                    val matchResult = regex.matchEntire(response)
                    val (path, query) = matchResult?.destructured ?: return null as T
                    val params = query.split("&").associate {
                        val parts = it.split("=")
                        parts[0] to (parts.getOrNull(1) ?: "")
                    }
                    UserDecorationAvatarFrameExtBean(
                        path,
                        params["width"]?.toIntOrNull() ?: 0,
                        params["height"]?.toIntOrNull() ?: 0,
                        params["left"]?.toIntOrNull() ?: 0,
                        params["top"]?.toIntOrNull() ?: 0,
                        params["right"]?.toIntOrNull() ?: 0,
                        params["bottom"]?.toIntOrNull() ?: 0,
                    )
                } catch (e: Exception) {
                    null
                }) as T
            }

            else -> {
                // An unknown class yields the non-null EmptyDecorationExtBean, so the cache stores
                // it instead of rejecting it.
                return EmptyDecorationExtBean as T
            }
        }
    }

    /**
     * Only mode 1 shows its task and result; the other modes use the default Object text.
     */
    override fun toString(): String {
        return if (type == 1) "Callable(task: ${target}, result: $input)"
        else super.toString()
    }

}
