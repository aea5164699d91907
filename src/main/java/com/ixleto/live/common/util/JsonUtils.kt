/*
 * Wraps one shared Moshi instance for parsing and writing JSON, logging under "--net" and
 * returning null when the data does not match the target type. readJsonObject walks a top-level
 * object field by field and passes each name and token to a callback through a CallCancelHandler.
 * It skips any value the callback leaves unread. The two read helpers build a reader over an okio
 * Buffer and use readJsonObject to pull single values out.
 */
package com.ixleto.live.common.util

import android.annotation.SuppressLint
import com.ixleto.live.resp.bean.TextWrapper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import okio.Buffer
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object JsonUtils {

    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * 将 Json 转化为指定类型的对象
     * @param json Json
     * @param type 目标类型
     */
    @SuppressLint("LogNotTimber")
    fun <T> fromJson(json: String, type: Type): T? {
        try {
            val adapter: JsonAdapter<T?> = moshi.adapter(type)
            return adapter.fromJson(json)
        } catch (e: JsonDataException) {
            logLazyError("--net", e) { "fromJsonToObj $json" }
        }
        // Reached only after a JsonDataException; other exceptions from the adapter, such as
        // IOExceptions for malformed text, are not caught here and reach the caller.
        return null
    }

    /** [fromJson] for the type argument, generic arguments included (e.g. List<GiftsRespItem>). */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> fromJson(json: String): T? = fromJson(json, typeOf<T>().javaType) as T?

    /** The value as Json, written for its static type (e.g. List<GiftsRespItem>). */
    @OptIn(ExperimentalStdlibApi::class)
    inline fun <reified T> toJson(value: T): String =
        moshi.adapter<T>(typeOf<T>().javaType).toJson(value)

    /**
     * 将 Json 值转化为 [TextWrapper] 对象
     */
    @SuppressLint("LogNotTimber")
    fun fromJsonValue(json: Any): TextWrapper? {
        try {
            // Reads from an already decoded value tree of maps, lists, strings and numbers rather
            // than from JSON text.
            val adapter = moshi.adapter(TextWrapper::class.java)
            return adapter.fromJsonValue(json)
        } catch (e: JsonDataException) {
            logLazyError("--net", e) { "fromJsonToObjJsonValue $json" }
            return null
        }
    }

    @SuppressLint("LogNotTimber")
    fun readJsonObject(reader: JsonReader, action: (CallCancelHandler) -> Unit) {
        try {
            reader.beginObject()
            while (reader.hasNext()) {
                val name = reader.nextName()
                val token = reader.peek()
                val handler = CallCancelHandler(reader, token, name)
                action(handler)
                // Each value must be consumed or skipped before the next hasNext or nextName call,
                // otherwise the reader is out of position for the following field.
                if (!handler.readNext) {
                    // 没有被使用到，跳过
                    reader.skipValue()
                }
            }
            reader.endObject()
        } catch (e: JsonDataException) {
            // Errors are logged and swallowed, so the callback may have seen only the fields
            // before the failure.
            logLazyError("--net", e) { "readNumberFromJsonObject $reader" }
        } catch (e: IOException) {
            logLazyError("--net", e) { "readNumberFromJsonObject $reader" }
        }
    }

    @SuppressLint("LogNotTimber")
    fun readNumberFromJsonObject(json: String): Long? {
        val buffer = Buffer()
        buffer.writeUtf8(json)
        val reader = JsonReader.of(buffer)
        var number: Long? = null
        // Every field whose handler reports a primitive overwrites number, so with several such
        // fields the last one read wins; the result is null if there are none.
        readJsonObject(reader) { handler ->
            if (handler.hasPrimitivePeek()) {
                number = handler.nextLongOrNull()
            }
        }
        return number
    }

    @SuppressLint("LogNotTimber")
    fun readPrimitiveFromJsonObject(json: String, primitive: String): String? {
        val buffer = Buffer()
        buffer.writeUtf8(json)
        val reader = JsonReader.of(buffer)
        return try {
            var number: String? = null
            JsonUtils.readJsonObject(reader) { handler ->
                if (handler.hasName(primitive)) {
                    if (handler.hasPrimitiveValue()) {
                        number = handler.nextString()
                    } else if (handler.hasNullValue()) {
                        number = null
                        handler.nextNull<Unit?>()
                    }
                }
            }
            number
        } catch (e: JsonDataException) {
            logLazyError("--net", e) {
                "readPrimitiveFromJsonObject $reader"
            }
            null
        }
    }
}

/** This JSON text as a [T] (see [JsonUtils.fromJson]); null when it holds no [T]. */
inline fun <reified T> String.toType(): T? = JsonUtils.fromJson<T>(this)
