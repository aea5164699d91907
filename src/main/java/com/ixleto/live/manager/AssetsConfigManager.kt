/*
 * Loads bundled asset JSON files (area codes, system languages and translations) and copies beauty
 * resource folders into a cache path, mostly on GlobalScope coroutines with the default
 * dispatcher. Area codes are filtered against a banned set, which is read once from ConfigManager
 * and kept in bannedAreaCodes. Each remaining area code is then written to the "app" MMKV
 * instance. Language entries are cached in languageResps and registered with LanguageUtils, so
 * getLanguageResps returns null until that load finishes. The object also handles billing
 * connection results and install referrer callbacks, retrying, or ending and clearing the referrer
 * client and job.
 */
package com.ixleto.live.manager

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.resp.back_resp.AreaCodeResp
import com.ixleto.live.resp.back_resp.LanguageResp
import com.ixleto.live.utils.LanguageUtils
import com.ixleto.live.resp.back_resp.TranslationResp
import com.ixleto.live.utils.file.FileUtils2
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
object AssetsConfigManager : InstallReferrerStateListener {

    @JvmField
    var cachedString: String? = null
    /**
     * Null means not loaded yet; once getBannedAreaCodes runs it holds the result, even an empty
     * set, so the config is read only once.
     */
    private var bannedAreaCodes: Set<String>? = null

    /**
     * Stays null until initLanguageResps has completed at least once.
     */
    private var languageResps: List<LanguageResp>? = null

    /**
     * Copies the models and MagicEngine.bundle asset folders into folders of the same name under
     * the cached beauty path.
     */
    private suspend fun copyToResourceSDK() {
        FileUtils2.saveAssetsDir(
            "models",
            "${FileUtils2.getCachedBeautyPath()}/models"
        )
        FileUtils2.saveAssetsDir(
            "MagicEngine.bundle",
            "${FileUtils2.getCachedBeautyPath()}/MagicEngine.bundle"
        )
    }

    fun assetsLoadFilePag() {
        GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
        }
    }


    /**
     * On a cache miss this starts a background load and returns null at once, so the list is only
     * seen by a later call.
     */
    fun getLanguageResps(): List<LanguageResp>? {
        languageResps?.let {
            return it
        }
        GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
            initLanguageResps()
        }
        return null
    }

    // 初始化所有配置
    fun initAllConfigs() {
        // The area code and language loads run as separate coroutines with no ordering between
        // them.
        GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
            initAllAreaCode()
        }
        GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
            initLanguageResps()
        }
    }

    fun initResourceSDK() {
        GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
            copyToResourceSDK()
        }
    }


    private suspend fun initAllAreaCode() {
        val list = fetchAreaCodes()
        // Keys are "COUNTRY_DATA" plus the country code, so entries sharing a country code
        // overwrite each other and the last one in the list wins.
        MMKV.mmkvWithID("app").apply {
            list.forEach { it ->
                encode("COUNTRY_DATA${it.countryCode}", it)
            }
        }
    }


    private suspend fun initLanguageResps() {
        val list = getSystemLanguage()
        // The cache is set before the languages are registered, so getLanguageResps can already
        // return the list while registration is still running.
        languageResps = list
        list.forEach {
            LanguageUtils.initLanguage(it.language, it.languageName)
        }
    }

    fun login() {
        CoroutineScopeManager.ioScope2.launch { googlePushLogin() }
    }

    fun onGooglePayConnected(billingResult: BillingResult) {
        LogExt.logInfo("Google", "google pay connect result : $billingResult")
        // A disconnect triggers a retry, OK queries purchase history and resets the retry counter,
        // and any other code is only logged.
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> GooglePayManager.retryConnectGoogle(false)
            BillingClient.BillingResponseCode.OK -> {
                GooglePayManager.queryPurchaseHistory()
                // 重置重试次数
                GooglePayManager.retryCount = 0
            }

            else -> LogExt.logInfo("Google", billingResult.debugMessage)
        }
    }

    /**
     * Does the same MMKV writes as initAllAreaCode but hands the filtered list back to the caller.
     */
    suspend fun fetchAreaCodeAndSave(): List<AreaCodeResp> {
        return fetchAreaCodes().also { list ->
            MMKV.mmkvWithID("app").apply {
                list.forEach { it ->
                    encode("COUNTRY_DATA${it.countryCode}", it)
                }
            }
        }
    }

    suspend fun fetchAreaCodes(): List<AreaCodeResp> {
        return JsonUtils.fromJson<List<AreaCodeResp>>(
            FileUtils2.readAssetsText("area.json"),
            typeOf<List<AreaCodeResp>>().javaType
        )
            ?.filter {
                // Drops every entry whose areaCode is in the banned set.
                getBannedAreaCodes().contains(it.areaCode).not()
            }?.onEach {
                // A null countryName leaves firstLetter null.
                it.firstLetter = it.countryName?.get(0)?.toString()
            } ?: emptyList()
    }

    private suspend fun getBannedAreaCodes(): Set<String> {
        // A missing or unparsable config value gives an empty set, which is cached like any other
        // result.
        return bannedAreaCodes ?: (ConfigManager.getConfig(
            "banAreaCodes"
        )?.let {
            JsonUtils.fromJson<Set<String>>(it, typeOf<Set<String>>().javaType)
        } ?: emptySet()).also {
            bannedAreaCodes = it
        }
    }

    /**
     * Unlike fetchAreaCodes, this applies no banned filter and sets no firstLetter. It always
     * appends a fixed entry, so even a failed parse returns one item.
     */
    suspend fun getCountryAreaCodes(): List<AreaCodeResp> {
        return (JsonUtils.fromJson<MutableList<AreaCodeResp>>(
            FileUtils2.readAssetsText("area.json"),
            typeOf<MutableList<AreaCodeResp>>().javaType
        ) ?: mutableListOf())
            .apply {
                add(AreaCodeResp("880", "BD", "Bangladesh", ""))
            }
    }

    suspend fun readTranslation(): List<TranslationResp> {
        val data: String = FileUtils2.readAssetsText("translation.json")
        val resp = JsonUtils.fromJson<List<TranslationResp>>(data, typeOf<List<TranslationResp>>().javaType)
        return resp ?: emptyList()
    }

    suspend fun getSystemLanguage(): List<LanguageResp> {
        val data: String = FileUtils2.readAssetsText("system_language.json")
        val resp = JsonUtils.fromJson<List<LanguageResp>>(data, typeOf<List<LanguageResp>>().javaType)
        return resp ?: emptyList()
    }

    override fun onInstallReferrerServiceDisconnected() {
        // Cancelling the previous job first means referrerScope holds at most one reconnect job.
        InstallReferrerTracker.referrerScope?.cancel()
        InstallReferrerTracker.referrerScope = CoroutineScopeManager.ioScope2.launch {
            reconnectInstallReferrer(this)
        }
    }

    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                // Tracking errors are swallowed so the cleanup below still runs.
                try {
                    InstallReferrerTracker.trackInstallReferrer()
                } catch (e: Throwable) {
                }
                // After a successful read, the client connection is ended and both the client and
                // the job references are cleared.
                InstallReferrerTracker.installReferrerClient?.endConnection()
                InstallReferrerTracker.installReferrerClient = null
                InstallReferrerTracker.referrerScope?.cancel()
                InstallReferrerTracker.referrerScope = null
            }

            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                //API not available on the current Play Store app.
            }

            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                //Connection couldn't be established.
            }
        }
    }
}
