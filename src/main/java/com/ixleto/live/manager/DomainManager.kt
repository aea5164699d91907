/*
 * Works out this app's network starting state in three steps: the device's IP country, the server
 * domain list and a quick login for a stored user. The IP country is looked up in memory
 * (AppInfo.ipCountry), then in the MMKV "temp" store, and only then over the network; a result
 * found there is saved to both and announced on EventBus. fetchMainUrl asks each configured domain
 * in turn for addresses and saves the first full answer to the MMKV "server" store. It then
 * replaces BuildConfig.apiConfig with a CustomApiConfig. domainWithAsync runs the three steps one
 * after another in one coroutine, so quickLogin starts only after fetchMainUrl has returned.
 */
package com.ixleto.live.manager

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withRetryNow
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.resp.DoMainResp
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.event.IpCountryInitializedEvent
import com.ixleto.live.resp.go_resp.QuickLoginBean
import com.tencent.mmkv.MMKV
import net.api.config.CustomApiConfig
import net.api.config.EncryptedApiConfig
import net.api.config.ProdApiConfig
import net.api.config.TestApiConfig
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.BuildConfig
import kotlin.reflect.full.AppInfo
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import account.UserSession

object DomainManager {
    /**
     * Both instance and getInstance() give back this same object, so Java callers can use either a
     * field or a getter.
     */
    @JvmField
    val instance: DomainManager = this

    fun getInstance(): DomainManager = this

    init {
        // Runs once, on first access to the object, so the foreground listener is registered only
        // once per process.
        AppUtils.registerAppStatusChangedListener(ForegroundListener())
    }

    fun domainWithAsync() {
        CoroutineScopeManager.defaultScope2.launch {
            fetchIpCountry(null, false)
            fetchMainUrl()
            quickLogin()
        }
    }

    @JvmStatic
    fun quickLoginWithAsync() {
        CoroutineScopeManager.ioScope2.launch {
            quickLogin()
        }
    }

    internal suspend fun quickLogin() {
        // Without a stored user id there is nobody to log in, so no request is sent.
        if(!UserSession.hasUserId())
            return
        val user = NetworkServices.userService2
            .loginQuick(QuickLoginBean())
            .getSuccessResult()
        // When getSuccessResult gives null, the call ends here and quickLogin2 is never reached.
        user ?: return
        // quickLogin2 runs on the main dispatcher, while the request itself runs on whatever scope
        // launched this call.
        withContext(Dispatchers.Main) {
            quickLogin2(user)
        }
    }

    /**
     * Looks the IP country up again for this device id, in the background.
     */
    fun asyncFetchIpCountry(deviceId: String) {
        CoroutineScopeManager.defaultScope2.launch {
            fetchIpCountry(deviceId, true)
        }
    }

    suspend fun fetchIpCountry(deviceId: String?, force: Boolean): String? {
        // With force the memory and MMKV caches are both skipped. Without it, the MMKV value is
        // copied into AppInfo.ipCountry even when it is null.
        if(!force) {
            if (AppInfo.ipCountry != null) {
                return AppInfo.ipCountry
            } else {
                val ipCountry = MMKV.mmkvWithID("temp").decodeString("IP_COUNTRY")
                AppInfo.ipCountry = ipCountry
                if (ipCountry != null) {
                    return ipCountry
                }
            }
        }
        return try {
            // This return leaves fetchIpCountry with null when neither the argument nor AppConfig
            // supplies a device id.
            val id = deviceId ?: AppConfig.deviceId ?: return null
            withRetryNow {
                fetchIpCountryResp(id)
            }
                .result?.country
                ?.also {
                    // A country is saved to memory and MMKV and announced only when the response
                    // carries one; a null country returns null with no side effects.
                    AppInfo.ipCountry = it
                    MMKV.mmkvWithID("temp").encode("IP_COUNTRY", it)
                    EventBus.getDefault().post(IpCountryInitializedEvent(it))
                }
        } catch (e: Throwable) {
            // Any failure, including one that withRetryNow gives up on, turns into a null result.
            null
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    suspend fun fetchMainUrl(): String? {
        // An apiConfig already set wins. Otherwise environment ordinal 0, 1 and 2 map to the prod,
        // test and encrypted configs, and any other ordinal throws.
        val apiConfig = BuildConfig.apiConfig ?: when (BuildConfig.environment.ordinal) {
            0 -> ProdApiConfig
            1 -> TestApiConfig
            2 -> EncryptedApiConfig
            else -> throw NoWhenBranchMatchedException()
        }
        if(apiConfig.domains.isEmpty())
            return null
        // Domains are tried in order. A thrown error or a response missing either field moves on
        // to the next domain, and the first full response returns from the whole function.
        apiConfig.domains.forEach { domain ->
            try {
                // trimEnd strips every trailing '/' and '?', so "x//?" becomes "x" before the path
                // is appended.
                val baseUrl = domain.trimEnd('/', '?')
                val domainUrl = DownloadSimpleAction(
                    "$baseUrl/domain?platformType=0&appType=0&country=${AppConfig.country2}"
                ).execute() as String
                val domainResp = JsonUtils.fromJson<DoMainResp>(domainUrl, typeOf<DoMainResp>().javaType)
                val domainAddresses = domainResp?.domainAddresses
                val mainBaseUrl = domainResp?.mainBaseUrl
                if(domainAddresses.isNullOrEmpty() || mainBaseUrl.isNullOrEmpty()) return@forEach
                MMKV.mmkvWithID("server").encode("DOMAIN_URLS", domainAddresses)
                MMKV.mmkvWithID("server").encode("SERVER_MAIN_URL", mainBaseUrl)
                // The environment is reset before the configs are built, so createEnvApiConfig
                // reflects the newly saved server values.
                BuildConfig.setEnvironment(BuildConfig.environment, BuildConfig.environmentKey)
                // This local apiConfig shadows the one chosen above; only its baseUrl is reused.
                val apiConfig = BuildConfig.apiConfig ?: BuildConfig.createEnvApiConfig()
                val customApiConfig = CustomApiConfig(
                    BuildConfig.createEnvApiConfig(),
                    apiConfig.baseUrl,
                    domainAddresses,
                )
                BuildConfig.apiConfig = customApiConfig
                return mainBaseUrl
            } catch (e: Throwable) {
                Log.e("--net", "domain", e)
            }
        }
        // Reached only when every domain failed or returned incomplete data.
        return null
    }
}
