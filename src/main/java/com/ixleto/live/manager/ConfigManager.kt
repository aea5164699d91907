/*
 * Keeps the app's remote configuration in memory and in the MMKV store with ID "app", and merges
 * it into one key-value map. Pre and post config objects are loaded lazily from MMKV with
 * double-checked locking. buildConfigMap layers the pre config's entries, then the decrypted
 * secret entries, then the post config's entries, with later layers overwriting earlier keys.
 * getConfig rebuilds that map while it is missing or not yet merged with a post config.
 * saveConfigPost stores a new post config and clears the map, pushes the unique ID to MMKV,
 * Crashlytics and Analytics, may start an Adjust device upload, and then posts
 * ConfigInitializedEvent.
 */
package com.ixleto.live.manager

import net.api.config.EncryptedApiConfig
import net.api.config.ProdApiConfig
import net.api.config.TestApiConfig
import com.adjust.sdk.Adjust
import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.EncryptHelper
import com.ixleto.live.common.resp.ConfigPostResp
import com.ixleto.live.common.resp.ConfigPreResp
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.resp.back_resp.UserRoomThemeResp
import com.ixleto.live.resp.event.ConfigInitializedEvent
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import kotlin.NoWhenBranchMatchedException
import kotlin.coroutines.BuildSettings
import kotlin.jvm.internal.ApiConfig
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

/**
 * 配置缓存管理器。
 *
 * 内存缓存 + MMKV 持久化。
 */
object ConfigManager {

    /**
     * In-memory copies of the last loaded or saved configs; while null, the matching getter tries
     * MMKV on its next call.
     */
    @JvmField @Volatile var preConfig: ConfigPreResp? = null
    @JvmField @Volatile var postConfig: ConfigPostResp? = null
    /**
     * Decrypted once from the pre config's "secret" entry and kept for the process; saveConfigPost
     * clears configMap but leaves this map as it is.
     */
    @Volatile var secretMap: Map<String, String>? = null
    @Volatile var configMap: LinkedHashMap<String, String>? = null
    /**
     * Set only when buildConfigMap finds a post config; while it is false, getConfig rebuilds the
     * map on every call.
     */
    @Volatile var configMerged: Boolean = false

    /**
     * Holds at most ten themes keyed by theme id, and drops each one ten minutes after its last
     * read.
     */
    val themeCache: Cache<String, UserRoomThemeResp> = CacheBuilder.newBuilder()
        .maximumSize(10)
        .expireAfterAccess(10, TimeUnit.MINUTES)
        .build()

    /**
     * Double-checked: the outer test skips the lock once a merged map exists, and the inner test
     * stops two waiting threads from both rebuilding. With no pre config, buildConfigMap returns
     * null and every key reads as null.
     */
    fun getConfig(key: String): String? {
        if (configMap == null || !configMerged) {
            synchronized("CONFIG_MAP_LOCK") {
                if (configMap == null || !configMerged) {
                    configMap = buildConfigMap()
                }
            }
        }
        return configMap?.get(key)
    }

    fun getPostConfig(): ConfigPostResp? {
        // The first caller under the lock decodes CONFIG_POST from MMKV and stores it; when
        // nothing was saved the result stays null, so the read is tried again on the next call.
        return postConfig ?: synchronized("CONFIG_POST_LOCK") {
            postConfig ?: MMKV.mmkvWithID("app")
                .decodeParcelable("CONFIG_POST", ConfigPostResp::class.java)
                .also { postConfig = it }
        }
    }

    fun getPreConfig(): ConfigPreResp? {
        return preConfig ?: synchronized("CONFIG_PRE_LOCK") {
            preConfig ?: MMKV.mmkvWithID("app")
                .decodeParcelable("CONFIG_PRE", ConfigPreResp::class.java)
                .also { preConfig = it }
        }
    }

    fun getRoomTheme(id: String?): UserRoomThemeResp? {
        if (id.isNullOrBlank()) return null
        // On a miss the loader runs RoomThemeCallable on the calling thread and caches its result;
        // an empty result is cached too but returned as null.
        val cached = themeCache.get(id) { RoomThemeCallable(id, 0).call() as UserRoomThemeResp }
        return cached.takeIf { !it.isEmpty() }
    }

    fun buildConfigMap(): LinkedHashMap<String, String>? {
        // With no pre config there is nothing to merge, and configMerged stays false, so later
        // reads try again.
        val pre = getPreConfig() ?: return null
        val secretLookupKey = "secret"
        val encryptedSecret = pre.configs?.get(secretLookupKey)
        // Decryption runs only while secretMap is null, so a null result is attempted again on the
        // next build.
        if (secretMap == null) {
            synchronized("SECRET_MAP_LOCK") {
                if (secretMap == null) {
                    secretMap = decryptSecrets(encryptedSecret)
                }
            }
        }

        val mergedConfigMap: LinkedHashMap<String, String> =
            pre.let { configPreResp ->
                val base = configPreResp.configs ?: emptyMap()
                val secrets = secretMap ?: emptyMap()
                // Secret entries overwrite pre entries that have the same key, and the insertion
                // order of the pre keys is kept.
                LinkedHashMap(base).apply {
                    putAll(secrets)
                }
            }

        val localPost = getPostConfig()
        if (localPost != null) {
            val postMap = localPost.configs ?: emptyMap()
            // 仅使用 postConfig 与 secret+preConfig 合并后的本地配置。
            return LinkedHashMap(mergedConfigMap).apply {
                // Post entries go last and win: pre {a=1, b=2}, secrets {b=9} and post {a=5} give
                // {a=5, b=9}.
                putAll(postMap)
            }.also {
                configMerged = true // 标记已合并，后续可直接缓存

            }
        }

        return mergedConfigMap
    }

    fun decryptSecrets(secretCipher: String?): Map<String, String>? {
        if (secretCipher == null) return null
        // 未指定配置时按 configType 的序号选择，用其中的密钥解密，不走网络
        val apiConfig: ApiConfig = BuildSettings.runtimeApiConfig ?: when (BuildSettings.environment.ordinal) {
            0 -> TestApiConfig.instance
            1 -> ProdApiConfig.instance
            2 -> EncryptedApiConfig.instance
            else -> throw NoWhenBranchMatchedException()
        }
        // A failed decrypt returns null here instead of throwing, which leaves secretMap unset.
        val decrypted = EncryptHelper.decrypt(secretCipher, apiConfig.secretKey()) ?: return null
        return JsonUtils.fromJson<Map<String, String>>(decrypted)
    }

    fun saveConfigPost(configPost: ConfigPostResp) {
        // If the new response carries no configs, the stored post configs are kept: every other
        // field comes from the new object, and the configs map comes from the old one.
        val localPostConfig = if (configPost.configs.isNullOrEmpty()) {
            getPostConfig()
        } else null

        val merged = if (localPostConfig != null) {
            configPost.copy(configs = localPostConfig.configs)
        } else configPost

        this.postConfig = merged
        // Clearing the map makes the next getConfig rebuild it from this post config.
        configMap = null

        MMKV.mmkvWithID("app").encode("CONFIG_POST", merged)
        merged.configVersion?.also {
            // The key includes the app's version name, so each app version keeps its own config
            // version.
            MMKV.mmkvWithID("app").encode("configVersion:${AppConfig.versionName}", it.toInt())
        }

        MMKV.mmkvWithID("app").encode("UNIQUE_ID", merged.uniqueId)
        // 使用新的 uniqueId 拉取 IP 国家信息
        val uniqueId = merged.uniqueId
        DomainManager.instance.asyncFetchIpCountry(uniqueId)

        // Falls back to AppConfig.uniqueId when the response has none; the upload runs only when
        // Adjust already has an adid, and otherwise nothing is sent here.
        val deviceId = merged.uniqueId ?: AppConfig.uniqueId
        deviceId?.let{
            val adid = Adjust.getAdid()
            if (adid != null) logInfo("--adjust", "get adid $adid")
            adid?.let { adId ->
                GlobalScope.launch(CoroutineScopeManager.defaultDispatcher){
                    uploadAdJustDevice(it, adId)
                }
            }
        }


        val firebaseCtl = FirebaseCrashlytics.getInstance()
        firebaseCtl.setCustomKey("uniqueId", merged.uniqueId)
        Firebase.analytics.setUserProperty("uniqueId", merged.uniqueId)
        // Subscribers get the response as it arrived, not the merged object with the restored
        // configs.
        EventBus.getDefault().post(ConfigInitializedEvent(configPost))
    }

}
