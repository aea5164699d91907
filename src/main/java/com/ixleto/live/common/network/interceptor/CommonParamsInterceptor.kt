/*
 * Adds signing and client headers to each request passing through and replaces its body with the
 * encrypted form. intercept reads one server-time timestamp and the system language, then builds
 * the sign string from the unencrypted request. Only after that does it encrypt the body and add
 * the headers, so the signature covers the plain body rather than the encrypted one. Both signing
 * and encryption read the body, so the body has to be writable more than once.
 */
package com.ixleto.live.common.network.interceptor

import android.text.TextUtils
import com.blankj.utilcode.util.EncryptUtils
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.AppContextHolder
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.network.EncryptHelper
import account.UserSession
import kotlin.coroutines.BuildSettings
import net.api.config.EncryptedApiConfig
import net.api.config.ProdApiConfig
import net.api.config.TestApiConfig
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.Buffer

class CommonParamsInterceptor : Interceptor {

    /**
     * Newlines are stripped before encrypting, and the original content type is kept. With no
     * body, the rebuilt request also has none.
     */
    private fun encrypt(oldRequest: Request): RequestBody? {
        val oldBody = oldRequest.body
        if (oldBody != null) {
            val temp = Buffer().also { oldBody.writeTo(it) }
                .readUtf8()
                .replace("\n", "")
            return EncryptHelper.encryptParams(temp)
                .toRequestBody(oldBody.contentType())
        }
        return null
    }

    /**
     * The sign string is the query (for GET and DELETE) or the raw body, followed by locale,
     * timestamp and the config's sign key. For GET ?a=1 with language en and timestamp 1700, it is
     * a=1&locale=en&timestamp=1700 followed by the key.
     */
    private fun setSign(request: Request, timeStamp: Long, language: String): String {
        val method = request.method
        val queryArgV = request.url.query
        val builder = StringBuilder()
        if (TextUtils.equals(method, "GET") || TextUtils.equals(method, "DELETE")) {
            if (!TextUtils.isEmpty(queryArgV)) {
                builder.append("").append(queryArgV)
            } else {
                builder.append("")
            }
        } else {
            request.body?.let { body ->
                val buffer = Buffer()
                body.writeTo(buffer)
                val jsonBody = buffer.readUtf8()
                if (!TextUtils.isEmpty(jsonBody)) {
                    builder.append("").append(jsonBody)
                } else {
                    builder.append("")
                }
            } ?: builder.append("")
            //post json
        }
        builder.append("&locale=").append(language)
        builder.append("&timestamp=").append(timeStamp.toString())
        // An explicitly set config wins, otherwise it is chosen by the current mode
        val config = BuildSettings.runtimeApiConfig ?: when (BuildSettings.environment.ordinal) {
            0 -> TestApiConfig
            1 -> ProdApiConfig
            2 -> EncryptedApiConfig
            else -> throw NoWhenBranchMatchedException()
        }
        builder.append(config.signKey())
        return builder.toString()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        val timestamp = CacheUtil.getCurrentServerTime()
        val language = MultiLanguages.getSystemLanguage(AppContextHolder.getAppContext()).language

        val signStr = setSign(request, timestamp, language)

        val body = encrypt(request)
        builder.method(request.method, body)

        // This header carries the lowercase hex SHA-256 of the sign string. The same timestamp
        // goes in its own header, so the two values match.
        builder.addHeader("sign", EncryptUtils.encryptSHA256ToString(signStr).lowercase())
        builder.addHeader("locale", language)
        builder.addHeader("app-language", AppConfig.appLanguageTag.orEmpty())
        builder.addHeader("timestamp", timestamp.toString())
        builder.addHeader("app-type", "0")
        builder.addHeader("platform-type", "0")
        builder.addHeader("variant-type", "3")
        builder.addHeader("build-version", AppConfig.versionCode.toString())

        // The token header is added only when the session holds a token.
        UserSession.getUser().token?.let {
            builder.addHeader("token", it)
        }
        return chain.proceed(builder.build())
    }
}
