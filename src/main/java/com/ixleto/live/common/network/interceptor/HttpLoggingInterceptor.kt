/*
 * Logs each HTTP exchange as one structured entry when printLogging is set. It captures the URL
 * without its query, the request headers, the query parameters and the request body, times
 * chain.proceed, then captures the response headers and body. Bodies that look binary are left
 * out. Form-encoded request bodies are reshaped into JSON-like text, and JSON bodies of POST or
 * PUT requests pass through EncryptHelper.decryptParams. The finally block hands the five sections
 * to logJson, labelled by SUFFIX_MAP. A failure other than AppException is logged with its message
 * and then rethrown.
 */
package com.ixleto.live.common.network.interceptor

import android.text.TextUtils
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.EncryptHelper
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.logJson
import okhttp3.Connection
import okhttp3.Headers
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.GzipSource
import java.io.EOFException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * When printLogging is false, intercept passes the request straight on with no buffering, timing
 * or logging.
 */
class HttpLoggingInterceptor(
    private val printLogging: Boolean
) : Interceptor {
    /**
     * Keys 0 to 4 match the positions of the five sections in the array built in intercept's
     * finally block.
     */
    private val SUFFIX_MAP = mapOf(
        0 to "Request Headers", 1 to "Request Params", 2 to "Request Body",
        3 to "Response Headers", 4 to "Response Body"
    )

    /**
     * Walks at most five links of the cause chain and returns the first non-empty message. An
     * IOException with no message wrapping a cause whose message is "timeout" gives "timeout". If
     * none of the five has a message, the result is null.
     */
    private fun getThrowableMessage(throwable: Throwable?): String? {
        var throwableEntity: Throwable? = throwable
        var i = 0
        while (i < 5 && throwableEntity != null) {
            val message = throwableEntity.message
            if (!message.isNullOrEmpty()) {
                return message
            }
            throwableEntity = throwableEntity.cause
            i++
        }
        return null
    }

    /**
     * Returns true if the body in question probably contains human readable text. Uses a small sample
     * of code points to detect unicode control characters commonly used in binary file signatures.
     */
    private fun isPlaintext(buffer: Buffer): Boolean {
        try {
            val prefix = Buffer()
            // Only the first 64 bytes are copied and at most 16 code points decoded, so large
            // bodies cost little to check; an empty buffer counts as plain text.
            val byteCount = if (buffer.size < 64) buffer.size else 64L
            buffer.copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Whitespace controls such as tab and newline are allowed; any other ISO control
                // character marks the body as binary.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
            // Truncated UTF-8 sequence.
            return false
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun mapToJson(param: Map<String, String>): String? {
        // An empty map gives null rather than "{}", so that section reaches logJson as null.
        if (param.isEmpty()) return null
        val type = typeOf<Map<String, String>>()
        return JsonUtils.moshi.adapter<Map<String, String>>(type.javaType)
            .toJson(param)
    }

    /**
     * Content-Type and Content-Length are skipped because the caller fills them from the body
     * first. A repeated header name keeps only its last value.
     */
    private fun populateHeader(headers: Headers, map: MutableMap<String, String>) {
        val headerSize = headers.size
        for (i in 0 until headerSize) {
            val key = headers.name(i)
            if ("Content-Type".equals(key, ignoreCase = true)
                || "Content-Length".equals(key, ignoreCase = true)
            ) {
                continue
            }
            map[key] = headers.value(i)
        }
    }


    /**
     * Reshapes a form-encoded body for display. For example, "page=2&name=a%2Bb" becomes
     * {"page":2,"name":"a+b"}: digit-only values stay unquoted and all others are quoted. Pieces
     * that don't split into exactly one key and one value are skipped. Trailing empty pieces are
     * dropped, and if no pieces remain the input comes back unchanged.
     */
    private fun resolveFromBody(requestBodyJson: String): String {
        val pairs: Array<String> =
            requestBodyJson.split("&".toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()
        if (pairs.isEmpty()) return requestBodyJson
        val param = StringBuilder()
        param.append("{")
        for (i in pairs.indices) {
            val entries: List<String> = pairs[i].split("=")
            if (entries.size != 2) continue
            val decode = URLDecoder.decode(entries[0], "UTF-8")
            val decode1 = URLDecoder.decode(entries[1], "UTF-8")
            param.append("\"")
                .append(decode)
                .append("\":")
            if (TextUtils.isDigitsOnly(decode1)) {
                param.append(decode1)
            } else {
                param.append("\"")
                    .append(decode1)
                    .append("\"")
            }
            if (i < pairs.size - 1) {
                param.append(",")
            }
        }
        param.append("}")
        return param.toString()
    }

    /**
     * Only query parameters with a non-empty value are kept. Because they go into a HashMap, a
     * repeated name keeps its last value and the logged order need not follow the URL.
     */
    private fun resolveRequestParams(httpUrl: HttpUrl): Map<String, String> {
        val param: MutableMap<String, String> = HashMap()
        val querySize: Int = httpUrl.querySize
        for (i in 0 until querySize) {
            val value: String? = httpUrl.queryParameterValue(i)
            if (!value.isNullOrEmpty()) {
                param[httpUrl.queryParameterName(i)] = value
            }
        }
        return param
    }

    private fun resolveUrl(httpUrl: HttpUrl, connection: Connection?): String {
        val requestStartMessage =
            (if (connection != null) " " + connection.route() else "")
        var url: String = httpUrl.toString()
        val index: Int = url.indexOf('?')
        if (index != -1) {
            url = url.substring(0, index)
        }
        url += requestStartMessage
        return url
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request: Request = chain.request()
        if (!printLogging) {
            return chain.proceed(request)
        }
        val method: String = request.method
        val connection: Connection? = chain.connection()
        val httpUrl: HttpUrl = request.url

        val urlStr: String = resolveUrl(httpUrl, connection)
        // Insertion order is kept, so the body's Content-Type and Content-Length come first in the
        // logged request headers.
        val requestHeaderMap: MutableMap<String, String> = LinkedHashMap()

        val requestBody: RequestBody? = request.body
        val requestParams: Map<String, String>

        if (requestBody != null) {
            val contentType: MediaType? = requestBody.contentType()
            if (contentType != null) {
                requestHeaderMap["Content-Type"] = contentType.toString()
            }
            // contentLength() returns -1 when the length is unknown, and then no Content-Length
            // entry is added.
            if (requestBody.contentLength() != -1L) {
                requestHeaderMap["Content-Length"] = requestBody.contentLength().toString() + "-byte"
            }
        }
        populateHeader(request.headers, requestHeaderMap)

        requestParams = resolveRequestParams(httpUrl)

        val requestHeaderJson: String? = mapToJson(requestHeaderMap)
        val requestParamsJson: String? = mapToJson(requestParams)

        var requestBodyJson: String? = null
        if (requestBody != null) {
            val buffer = Buffer()
            // The body is written into a local buffer only so its text can be read for the log.
            requestBody.writeTo(buffer)
            if (isPlaintext(buffer)) {
                requestBodyJson = buffer.readString(buffer.size, StandardCharsets.UTF_8)
                val requestHeaderContentType: String? = requestHeaderMap["Content-Type"]
                // The check compares the body's exact media type string, so a form type that
                // carries a charset parameter is logged as raw text.
                if ("application/x-www-form-urlencoded" == requestHeaderContentType
                    && !requestBodyJson.isNullOrEmpty()
                ) {
                    requestBodyJson = resolveFromBody(requestBodyJson)
                }

                // decrypt params
                requestBodyJson = if (requestBodyJson != null
                    && ("POST" == method || "PUT" == method)
                    && (requestHeaderContentType != null && requestHeaderContentType.startsWith("application/json"))
                ) EncryptHelper.decryptParams(requestBodyJson) else requestBodyJson

            } else {
                // binary request body is not printed
                requestBodyJson = null
            }
        }
        // Only chain.proceed is timed; the request-body work above is not counted.
        var startNs: Long = System.nanoTime()
        var responseHeaderJson: String? = null
        var responseBodyJson: String? = null
        // Stays -1 until proceed returns or a non-AppException failure is caught. While it is -1
        // the finally block logs nothing, so an AppException thrown by proceed itself produces no
        // log entry.
        var tookMs: Long = -1
        try {
            val response: Response = chain.proceed(request)
            val endNs: Long = System.nanoTime()
            tookMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)

            // response header
            val responseHeaderMap: MutableMap<String, String> = HashMap()
            val responseBody: ResponseBody? = response.body
            // A response without a body gives 0, while a body of unknown length reports -1.
            val contentLength = responseBody?.contentLength() ?: 0L

            if (responseBody != null) {
                if (responseBody.contentType() != null) {
                    responseHeaderMap["Content-Type"] = responseBody.contentType().toString()
                }
                responseHeaderMap["Content-Length"] = "$contentLength-byte"
            }
            // populateHeader skips Content-Type and Content-Length, so the values taken from the
            // body above are kept.
            populateHeader(response.headers, responseHeaderMap)

            // response body
            if (responseBody != null) {
                // request(Long.MAX_VALUE) pulls the whole body into the source's buffer. The text
                // is read from a clone below, so the buffer stays intact for the next reader of
                // the response.
                val source: BufferedSource = responseBody.source().apply {
                    request(Long.MAX_VALUE) // Buffer the entire body.
                }
                val buffer: Buffer = source.buffer
                if (isPlaintext(buffer)) {
                    var gzippedLength: Long? = null
                    // Content-Encoding comes from the response's own headers, which populateHeader
                    // copied in.
                    if ("gzip".equals(responseHeaderMap["Content-Encoding"], ignoreCase = true)) {
                        gzippedLength = buffer.size
                        // the decompressed copy is discarded; sizes and body below come from the original buffer
                        GzipSource(buffer.clone()).use { gzippedResponseBody ->
                            Buffer().use { it.writeAll(gzippedResponseBody) }
                        }
                    }
                    if (gzippedLength != null) {
                        // Replaces the declared length with the size actually buffered.
                        responseHeaderMap["Content-Length"] =
                            "${buffer.size}-byte, $gzippedLength-gzipped-byte body"
                    } else {
                        responseHeaderMap["Content-Length"] = "${buffer.size}-byte"
                    }
                    // 不要放在上面
                    responseHeaderJson = mapToJson(responseHeaderMap)

                    // A length of -1 (unknown) still has its text read; only a declared length of
                    // 0 leaves the body section null.
                    if (contentLength != 0L) {
                        responseBodyJson = buffer.clone()
                            .readString(buffer.size, StandardCharsets.UTF_8)
                    }
                }
            }

            return response
        } catch (e: Throwable) {
            // An AppException is rethrown without filling in the failure sections. Other errors
            // record the elapsed time and the throwable's message so that the finally block logs
            // them.
            if (e !is AppException) {
                val endNs: Long = System.nanoTime()
                tookMs = TimeUnit.NANOSECONDS.toMillis(endNs - startNs)
                responseBodyJson = "{\"message\":\"${getThrowableMessage(e)}\"}"
                responseHeaderJson = "{\"response\":\"failure\"}"
            }
            throw e
        } finally {
            // One log entry per call, with the sections in SUFFIX_MAP order; empty sections are
            // passed as null.
            if (tookMs != -1L) {
                logJson(
                    "--net",
                    "$method：$urlStr ($tookMs ms)",
                    arrayOf(
                        requestHeaderJson,
                        requestParamsJson,
                        requestBodyJson,
                        responseHeaderJson,
                        responseBodyJson
                    ),
                    SUFFIX_MAP
                )
            }
        }
    }
}
