/*
 * Reads the JSON envelope of every successful HTTP response before the caller sees it. It caches
 * the server's timestamp in CacheUtil and in the "app" MMKV store. It forwards account and
 * gameAccount objects from ext to the App listeners, guarded by the latest accepted timestamp. It
 * reacts to code 501 through authFailure and to code 980001100 through appForceUpgrade. Because
 * reading the body consumes it, the response is always rebuilt from the saved text.
 */
package com.ixleto.live.common.network.interceptor

import account.UserSession
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixleto.live.App
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.resp.AppVersionVo
import com.tencent.mmkv.MMKV
import com.ixleto.live.common.resp.UserAccountExtResp
import com.ixleto.live.common.resp.UserGameAccountExtBean
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class ResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val originalResponse: Response = chain.proceed(request)
        // Non-2xx responses go back untouched, and their body is never read.
        if (!originalResponse.isSuccessful) {
            // service error
            return originalResponse
        }

        // api error
        val bodyInfo: String?
        val responseBody: ResponseBody? = originalResponse.body
        // string() consumes the body, which is why the response is rebuilt from this text at the
        // end.
        bodyInfo = responseBody?.string()
        // A null, empty or non-JSON body gives null here and skips all the handling below.
        val element: JsonElement? = runCatching { JsonParser.parseString(bodyInfo) }.getOrNull()
        if (element is JsonObject) {
            // A missing or non-primitive timestamp is not cached, and counts as 0 below.
            val serviceTimestamp = element.get("timestamp")?.takeIf { it.isJsonPrimitive }?.asNumber?.toLong()
            if (serviceTimestamp != null) {
                CacheUtil.serviceTime = serviceTimestamp // cache time
                val currentTimeMillis = System.currentTimeMillis()
                CacheUtil.lastTime = currentTimeMillis
                val mmkv = MMKV.mmkvWithID("app")
                // The server time and the local time it arrived are stored as a pair, both in
                // memory and in MMKV.
                mmkv.encode("SERVICE_TIME", serviceTimestamp)
                mmkv.encode("LAST_TIME", currentTimeMillis)
            }
            val ext = element.get("ext")
            // Without a timestamp the notify calls get 0, which passes their guard only while
            // nothing newer has been accepted. For example, with accountTime at 1000 such an
            // account is dropped.
            val timestamp2 = serviceTimestamp ?: 0L
            if (ext is JsonObject) {
                notifyAccount(ext.get("account"), timestamp2)
                notifyGameAccount(ext.get("gameAccount"), timestamp2)
            }
            val codeElem = element.get("code")
            // Only 501 and 980001100 are acted on. Any other code, or a missing or non-primitive
            // code, leaves the response as it is.
            if (codeElem != null && codeElem.isJsonPrimitive) {
                val code = codeElem.asInt
                if (code == 501) {
                    authFailure(request, ext)
                } else if (code == 980001100) {
                    appForceUpgrade(ext)
                }
            }
        }

        val newResponseBody: ResponseBody?
        newResponseBody = bodyInfo?.toResponseBody(responseBody?.contentType())
        return originalResponse.newBuilder().body(newResponseBody).build()
    }

    // Server time of the newest account values passed on, so an older response arriving late
    // does not overwrite them.
    @Volatile
    private var accountTime = 0L

    @Volatile
    private var gameAccountTime = 0L

    /** An account object in a response's ext goes to the coin listeners. */
    private fun notifyAccount(account: JsonElement?, timestamp: Long) {
        // Equal timestamps pass, so two responses stamped with the same server time are both
        // applied.
        if (account !is JsonObject || timestamp < accountTime) return
        val resp = runCatching {
            GsonUtils.getGson().fromJson(account, UserAccountExtResp::class.java)
        }.getOrNull() ?: return
        accountTime = timestamp
        // The listeners read the balances from the session's account (as after refreshUserAccount).
        UserSession.getUser().account?.let { it.coins = resp.coin; it.gainCoins = resp.gainCoin; it.frozenCoins = resp.frozenCoin }
        App.notifyGoldChanged(resp)
    }

    /** A gameAccount object in a response's ext goes to the game coin listeners. */
    private fun notifyGameAccount(gameAccount: JsonElement?, timestamp: Long) {
        if (gameAccount !is JsonObject || timestamp < gameAccountTime) return
        val resp = runCatching {
            GsonUtils.getGson().fromJson(gameAccount, UserGameAccountExtBean::class.java)
        }.getOrNull() ?: return
        gameAccountTime = timestamp
        App.notifyGameGoldChanged(resp)
    }

    /**
     * Any failure while reading ext.appVersion is swallowed, so a malformed version object changes
     * nothing.
     */
    private fun appForceUpgrade(ext: JsonElement) {
        try {
            if (ext is JsonObject) {
                val appVersion = ext.get("appVersion")
                if (appVersion is JsonObject) {
                    val upgradeVO = GsonUtils.getGson().fromJson(appVersion, AppVersionVo::class.java)
                    if (upgradeVO != null) {
                        App.onForceUpgrade(upgradeVO)
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
    }

    /**
     * When the request's token header differs from the session's token, the failure is ignored,
     * since the request was sent with a token that is no longer current.
     */
    private fun authFailure(
        request: Request,
        ext: JsonElement?
    ) {
        val token1 = UserSession.getUser().token
        val token2 = request.headers.get("token")
        if (token1.isNullOrBlank()
            || token2.isNullOrBlank()
            || token1 == token2
        ) {
            // the failed request carried the current token, or one of the tokens is missing
            var delay = false
            if (ext is JsonObject) {
                val failToken = ext.get("failToken")
                if (failToken != null && failToken.isJsonPrimitive && "1" == failToken.asString) {
                    delay = true
                }
            }
            // A failToken of "1" in ext passes a 1000 ms delay to App.onAuthFailure; otherwise the
            // delay is 0.
            App.onAuthFailure(if (delay) 1000L else 0L)
        }
    }
}
