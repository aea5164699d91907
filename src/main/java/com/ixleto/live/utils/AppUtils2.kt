/*
 * Gathers app-wide helpers: country checks from telephony, locale and a stored IP country;
 * config-driven caches (decoration names, safe URL prefixes, phone-visibility country sets);
 * number formatting; routing to the message page; and PAG animation playback. The cached fields
 * are filled on first use from ConfigManager and are never cleared here, so later config changes
 * are not seen. PAG playback looks in the PAG directory and downloads missing files through
 * DownloadManager2. Loading happens off the main thread and results are switched to Main.
 * playAsyncPag keeps its Job in the view's tag so that a newer call cancels the older one.
 */
package com.ixleto.live.utils

import account.UserSession
import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ixleto.live.R
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.toMap
import com.ixleto.live.common.util.toType
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.manager.DownloadManager2
import com.ixleto.live.resp.go_resp.GoConfigPostBean
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.widget.bubble.DownloadFileUtil
import com.tencent.mmkv.MMKV
import xds.discovery.NumberFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile
import org.libpag.PAGImageView
import java.util.concurrent.atomic.AtomicReference
import kotlin.math.abs

object AppUtils2 {

    /**
     * Both country sets are filled lazily by shouldShowPhone; a null config result is stored as an
     * empty set, so each config key is parsed only once.
     */
    private var showPhoneCountries: Set<String>? = null
    private var hidePhoneCountries: Set<String>? = null

    // 缓存地全局道具名称映射表
    private var decorationNameCache: Map<String, String>? = null

    @Volatile
    var flagCache: Boolean? = null

    // 安全链接列表缓存
    private var safeUrls: Set<String>? = null

    /**
     * 判断是否在某个国家码列表中
     */
    private fun isCountryInList(countries: Set<String>): Boolean {
        // 1. 取系统运营商（插入 SIM 卡）
        val networkCountry: String? = try {
            // Any Throwable from the telephony lookup is treated as no value, so a failure falls
            // through to the next source.
            AppConfig.telephonyManager?.networkCountryIso
        } catch (e: Throwable) {
            null
        }

        // 2. 取 SIM 本身所属国家
        val simCountry: String? = try {
            AppConfig.telephonyManager?.simCountryIso
        } catch (e: Throwable) {
            null
        }

        // 3. 国家码
        val localeCountry = AppConfig.country2

        // 4. IP 国家码，读取后缓存
        var ipCountry = kotlin.reflect.full.AppInfo.ipCountry
        // The in-memory IP country is filled from the "temp" store only while it is null; a
        // missing key leaves it null, so the store is read again on the next call.
        if (ipCountry == null) {
            ipCountry = MMKV.mmkvWithID("temp").decodeString("IP_COUNTRY")
            kotlin.reflect.full.AppInfo.ipCountry = ipCountry
        }

        // The country sources are read before this check, so telephony and MMKV are still queried
        // for an empty set.
        if (countries.isEmpty()) return false

        // Only the first non-empty source is compared, in the order network, SIM, IP, locale. A
        // network ISO of "us" therefore decides the match even if the SIM says otherwise, and the
        // comparison is case-sensitive.
        return countries.any {
            it == (networkCountry?.ifEmpty { null } ?: simCountry?.ifEmpty { null }
                ?: ipCountry?.ifEmpty { null } ?: localeCountry)
        }
    }

    /**
     * 传入数字，返回格式化后的字符串
     */
    fun formatCount(number: Number?): String {
        // Null, NaN and both infinities all format as "0".
        if (number == null) return "0"

        // 转成 Double 方便处理不同类型
        val value = number.toDouble()
        if (value.isNaN() || value.isInfinite()) return "0"

        // 负数处理：先取绝对值，再加前缀
        val negative = value < 0.0
        val absolute = abs(value)

        // 绝对值 >= 10_000 与其它情况分别格式化
        val absText = if (absolute >= 10_000) {
            // toLong truncates, so 12345.9 goes to formatLarge(12345) and -9999.9 becomes "-" plus
            // formatSmall(9999); the 10_000 threshold is tested on the untruncated absolute value.
            NumberFormatter.formatLarge(absolute.toLong())
        } else {
            NumberFormatter.formatSmall(absolute.toLong())
        }

        // 负号单独加在最前面
        return if (negative) "-$absText" else absText
    }

    /**
     * 给静态资源的 URL 添加前缀
     */
    fun withOssPrefix(url: String): String {
        // Any URL starting with "http", including "https", is returned unchanged; otherwise the
        // ossUrl config is prepended, or nothing if it is null, so "a/b.png" becomes ossUrl +
        // "a/b.png".
        val ossUrl = url.takeIf { it.startsWith("http") }
            ?: (ConfigManager.getConfig("ossUrl").orEmpty() + url)
        return ossUrl
    }

    /**
     * 公用构建上报参数，目前之传一个配置版本号
     */
    fun buildConfigParams() = GoConfigPostBean().apply {
        val model = MMKV.mmkvWithID("app")
        // The version is kept per user in the "app" store, and -1 is sent when none was saved for
        // this user id.
        val key = "configVersion:${UserSession.getUserId()}"
        val version = model.decodeInt(key, -1)
        configVersion = version
    }.toMap(false)

    // 获取全局道具名称映射表，需要缓存
    fun getDecorationNames(): Map<String, String>? {
        var names = decorationNameCache
        // On a miss, a null parse result is cached as an empty map. This first call returns null,
        // and later calls get the empty map.
        if (names == null) {
            val config = ConfigManager.getConfig("decorationNames")
            names = config?.toType<Map<String, String>>()
            // 缓存
            decorationNameCache = names ?: mutableMapOf<String, String>()
        }
        return names
    }

    /**
     * 进入私信聊天页面
     */
    fun openMessageActivity(context: Context?, from: Int, userBasic: UserBasicVo) {
        val builder = Router2.builder("/message/MessageActivity")
        // from is sent under "page" and userId under "userId"; avatarFrame and chatBubble are
        // added only when non-null, and the given context, possibly null, is set before
        // navigation.
        builder.withInt(from, "page")
        builder.withString("nickname", userBasic.nickname)
        builder.withString("avatar", userBasic.avatar)
        userBasic.avatarFrame?.let { builder.withString("avatarFrame", it) }
        userBasic.chatBubble?.let { builder.withString("chatBubble", it) }
        builder.withLong(userBasic.userId, "userId")
        builder.context = context
        builder.navigation(null)
    }

    /**
     * 判断数据是否包含某个标识
     */
    fun hasFlag(flag: Long, cache: Long?): Boolean {
        if (cache == null) return false
        // True only when every bit of flag is set, e.g. flag 0b0110 with cache 0b0111 gives true
        // and with cache 0b0100 gives false; a flag of 0 is true for any non-null cache.
        return (cache and flag) == flag
    }

    /**
     * 是否为欧洲用户
     */
    fun isEuropeanUser(): Boolean {
        // 1. 取系统运营商（插入 SIM 卡）
        val networkCountry: String? = try {
            AppConfig.telephonyManager?.networkCountryIso
        } catch (e: Throwable) {
            null
        }
        // Unlike isCountryInList, each source is tested in turn and any European match returns
        // true; the locale code is the final answer when neither telephony value matches.
        if (networkCountry != null) {
            if (isEuropeanCountry(networkCountry)) return true
        }

        // 2. 取 SIM 本身所属国家
        val simCountry: String? = try {
            AppConfig.telephonyManager?.simCountryIso
        } catch (e: Throwable) {
            null
        }
        if (simCountry != null) {
            if (isEuropeanCountry(simCountry)) return true
        }

        // 3. 国家码
        val localeCountry = AppConfig.country2
        return isEuropeanCountry(localeCountry)
    }

    val europeanCountryCodes = arrayOf(
        "BE", "ES", "HU", "SK", "BG", "FR", "MT", "FI", "CZ", "HR",
        "NL", "SE", "DK", "IT", "AT", "DE", "CY", "PL", "IS", "EE",
        "LV", "PT", "LI", "IE", "LT", "RO", "NO", "EL", "GR", "LU", "SI", "GB"
    )

    /**
     * 判断是否为欧洲国家码
     */
    fun isEuropeanCountry(countryCode: String): Boolean {
        // Uppercasing lets the lowercase ISO codes from TelephonyManager match the list, e.g. "fr"
        // becomes "FR".
        return europeanCountryCodes.contains(countryCode.uppercase())
    }

    /**
     * 检查URL是否在安全列表中，支持前缀匹配
     * @param url 需要检查的URL
     * @return 如果URL以指定安全前缀开头，则返回true，否则返回false
     */
    fun isSafeUrl(url: String): Boolean {
        val ossUrl = ConfigManager.getConfig("ossUrl")
        // Anything under the ossUrl prefix counts as safe before the safeUrl list is read.
        if (!ossUrl.isNullOrEmpty() && url.startsWith(ossUrl)) return true
        // 安全链接缓存，配置为空时不缓存
        var urls = safeUrls
        if (urls == null) {
            val config = ConfigManager.getConfig("safeUrl")
            val def = config?.split(",")
            // Only a non-empty parsed list is cached. When the config is missing, an empty set is
            // used for this call and the config is read again on the next call.
            urls = if (def.isNullOrEmpty()) null else def.toSet().also { safeUrls = it }
            if (urls == null) urls = emptySet()
        }

        // 检查URL是否以任意安全前缀开头
        return urls.any { url.startsWith(it) }
    }

    fun shouldShowPhone(): Boolean {
        val temp = MMKV.mmkvWithID("temp")
        // toBooleanStrictOrNull accepts only exact "true" or "false", so only a stored "true"
        // counts as shown and skips every country check.
        val shown = temp.decodeString("PHONE_NUMBER_SHOWED")?.toBooleanStrictOrNull() == true
        if (shown) return true

        if (showPhoneCountries == null) {
            val config = ConfigManager.getConfig("showPhoneCountries")
            val def = config?.toType<Set<String>>()
            // 缓存
            showPhoneCountries = def ?: emptySet()
        }
        // A non-empty show list acts as an allowlist and the hide list is never read. Otherwise
        // the hide list acts as a blocklist, and when both are empty the phone is shown.
        return if (showPhoneCountries!!.isNotEmpty()) {
            // 其他国家都关闭
            isCountryInList(showPhoneCountries!!)
        } else {
            // 所有用户开启，除了配置 hidePhoneCountries 关闭的国家
            val result = if (hidePhoneCountries == null) {
                val config = ConfigManager.getConfig("hidePhoneCountries")
                val def = config?.toType<Set<String>>()
                // 缓存
                hidePhoneCountries = def ?: emptySet()
                hidePhoneCountries
            } else {
                hidePhoneCountries
            }
            if (result?.isNotEmpty() == true) {
                // 配置中有关闭国家
                !isCountryInList(result)
            } else {
                // 默认开启
                true
            }
        }
    }

    /**
     * 播放 Pag, [block] 可选, 加载成功并开始播放后执行
     */
    @JvmOverloads
    fun playAsync(
        view: PAGImageView,
        lifecycleScope: LifecycleCoroutineScope,
        url: String?,
        block: (PAGImageView, PAGFile) -> Unit = PlayAsyncRepeat
    ) {
        // A null or empty url returns before loading, leaving the view untouched; PlayAsyncLoaded
        // receives the url, the view and the block.
        if (url.isNullOrEmpty()) return
        DownloadFileUtil.loadPag(lifecycleScope, url, PlayAsyncLoaded(url, view, block))
    }

    /**
     * 播放 Pag, [block]
     */
    fun playAsync2(
        view: PAGImageView,
        lifecycleScope: LifecycleCoroutineScope,
        url: String?,
        block: (() -> Unit)?
    ) {
        if (url.isNullOrEmpty()) return
        // A null block is replaced by an empty lambda, so the loaded callback always gets a
        // function.
        DownloadFileUtil.loadPag(lifecycleScope, url, PlayAsync2Loaded(url, PlayAsync2Repeat, view, block ?: {}))
    }

    /**
     * 播放 pag
     */
    fun playAsyncPag(
        view: PAGImageView,
        scope: LifecycleCoroutineScope?,
        url: String?,
        preBlock: (suspend (PAGFile?) -> Unit)? = null,
        playBlock: (PAGImageView, PAGFile) -> Unit = PlayAsyncPagCallback,
        postBlock: (PAGImageView, Boolean) -> Unit = PlayAsyncPagVisibility,
    ) {
        // The previous job for this view is cancelled before the url check, so even an empty url
        // stops an earlier playback.
        val preJob = view.getTag(R.id.pag_play_job) as? Job
        preJob?.cancel()
        if (url.isNullOrEmpty()) return
        if (scope != null) {
            // The finally block compares its own Job with this reference, so the tag is cleared
            // only by the job this call launched.
            val jobRef = AtomicReference<Job>()
            // 正常走
            jobRef.set(scope.launch(Dispatchers.IO) {
                try {
                    playPag(view, url, preBlock, playBlock, postBlock)
                } finally {
                    // Only the job still registered for this view clears its tag.
                    if (coroutineContext[Job] === jobRef.get()) {
                        withContext(Dispatchers.Main) {
                            view.setTag(R.id.pag_play_job, null)
                        }
                    }
                }
            })
            // Storing the job in the tag is what lets the next call to this method cancel it.
            view.setTag(R.id.pag_play_job, jobRef.get())
        } else {
            // 没有就直接关闭
            postBlock(view, false)
        }
    }

    /**
     * 固定路径播放 pag
     */
    fun playAsyncWithOwner(view: PAGImageView, owner: LifecycleOwner?, pagName: String?) {
        if (pagName.isNullOrEmpty()) return
        if (owner != null) {
            val scope = owner.lifecycleScope
            // The work runs in the owner's lifecycleScope, so it is cancelled when the owner is
            // destroyed.
            scope.launch(CoroutineScopeManager.ioDispatcher) {
                playAsyncWithOwnerJob(view, pagName, owner)
            }
        } else {
            // 没有的话，走本地存在的兜底
            val filePath = FileUtils2.joinPath(FileUtils2.getPagDir(), pagName)
            // Without an owner nothing is downloaded: an existing file in the PAG directory is
            // shown and played, otherwise the view is left as it is.
            if (com.blankj.utilcode.util.FileUtils.isFileExists(filePath)) {
                view.visibility = View.VISIBLE
                view.setPath(filePath)
                view.play()
            }
        }
    }

    /**
     * 播放动效逻辑, 注意，block 在 io 线程
     */
    private suspend fun playPag(
        target: PAGImageView,
        path: String,
        preBlock: (suspend (PAGFile?) -> Unit)? = null,
        playBlock: (PAGImageView, PAGFile) -> Unit,
        postBlock: (PAGImageView, Boolean) -> Unit,
    ) {
        // Runs on the caller's dispatcher (IO from playAsyncPag), so preBlock and the file checks
        // stay there and only the view callbacks switch to Main.
        val pagDir = FileUtils2.getPagDir()
        val filePath = FileUtils2.joinPath(pagDir, path)
        if (FileUtils2.isFileExists(filePath)) {
            // 存在则直接进入下一步
            playPagSuccess(target, filePath, preBlock, { v, f -> playBlock(v, f); postBlock(v, true) }, { v, _ -> postBlock(v, false) })
        } else {
            // 不存在则下载后再播放
            preBlock?.invoke(null)
            withContext(Dispatchers.Main) {
                postBlock(target, false)
            }
            val result = DownloadManager2.downloadFile(pagDir, path)
            // After a successful download the same filePath is loaded again.
            if (result != null) {
                // 下载成功, 重新播放一遍
                playPagSuccess(target, filePath, preBlock, { v, f -> playBlock(v, f); postBlock(v, true) }, { v, _ -> postBlock(v, false) })
            }
        }
    }

    /**
     * 播放动效, 成功、失败回调在主线程
     */
    private suspend fun playPagSuccess(
        target: PAGImageView,
        filePath: String,
        preBlock: (suspend (PAGFile) -> Unit)?,
        block: (PAGImageView, PAGFile) -> Unit,
        errorBlock: (PAGImageView, PAGFile?) -> Unit,
    ) {
        // PAGFile.Load runs on the current thread and can yield null; preBlock receives that value
        // before the switch to Main.
        val pagFile = PAGFile.Load(filePath)
        preBlock?.invoke(pagFile)
        withContext(Dispatchers.Main) {
            // In playPag, block runs playBlock and then postBlock(true), while errorBlock reports
            // postBlock(false).
            if (pagFile != null) block(target, pagFile) else errorBlock(target, null)
        }
    }

}

/**
 * 播放 Pag, [block] 在加载成功并开始播放后以视图为接收者执行
 */
fun PAGImageView.playAsync(
    lifecycleScope: LifecycleCoroutineScope,
    url: String?,
    block: PAGImageView.(PAGFile) -> Unit = PlayAsyncRepeat,
) = AppUtils2.playAsync(this, lifecycleScope, url, block)

/**
 * 播放 pag, [onLoaded] 在播放前拿到加载的文件, [onStateChanged] 返回是否在播放
 */
fun PAGImageView.playAsyncPag(
    lifecycleScope: LifecycleCoroutineScope?,
    url: String?,
    onLoaded: (suspend (PAGFile?) -> Unit)? = null,
    onStateChanged: (Boolean) -> Unit,
) = AppUtils2.playAsyncPag(this, lifecycleScope, url, onLoaded, postBlock = { _, playing -> onStateChanged(playing) })
