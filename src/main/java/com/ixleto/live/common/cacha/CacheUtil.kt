/*
 * Keeps per-user and app-wide flags, positions and timestamps in the MMKV stores "app" and "temp",
 * mostly under keys prefixed with the current user id so each account keeps its own values. Server
 * time, last time and two boolean flags are held in volatile fields that load from MMKV on first
 * read and are reset by clearCache. getCurrentServerTime combines the two time values to estimate
 * the server clock, and the verify-code methods save and compare timestamps on that clock. Lists
 * are kept as JSON strings that are read, changed and written back whole, while the position
 * savers write on an IO coroutine scope and return before the write runs.
 */
package com.ixleto.live.common.cacha

import account.UserSession
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object CacheUtil {

    @Volatile
    var serviceTime: Long? = null

    @Volatile
    var lastTime: Long? = null

    /** Video mirror flag ("VideoMirrorMode"), read by the mirror switches and the engine. */
    @Volatile
    var cachedTipsFlag: Boolean? = null

    /** Echo cancellation flag ("RtcAec"), see [getRtcAec]. */
    @Volatile
    var cachedBoolFlag: Boolean? = null

    /** Empties the memory caches (on logout), so the next reads load again from MMKV. */
    fun clearCache() {
        serviceTime = null
        lastTime = null
        cachedTipsFlag = null
        cachedBoolFlag = null
    }

    // 验证码发送时间的缓存键
    fun getVerifyCodeKey(type: Int, number: String): String {
        // Phone number and type both go into the key, so each pair has its own countdown entry in
        // the "temp" store.
        return "verify_code_cache:$number:$type"
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getEnterFishingList(): MutableList<Long> {
        val json =
            MMKV.mmkvWithID("app").decodeString("${UserSession.getUserId2()}ENTER_FISHING")
        // A missing entry gives a fresh empty ArrayList; changes to the returned list are not
        // stored until encoded again.
        return json?.let { JsonUtils.fromJson<MutableList<Long>>(it, typeOf<MutableList<Long>>().javaType) }
            ?: arrayListOf()
    }

    fun addEnterFishingId(id: Long) {
        val list = getEnterFishingList()
        // An id that is already present causes no write, so the stored list holds no duplicates.
        if (list.none { it == id }) {
            list.add(id)
            MMKV.mmkvWithID("app")
                .encode("${UserSession.getUserId2()}ENTER_FISHING", JsonUtils.toJson(list))
        }
    }

    // 获取是否已展示提示标记
    fun isFloatingViewTipsShown(): Boolean {
        return MMKV.mmkvWithID("app")
            .decodeBool("${UserSession.getUserId2()}FloatingViewTips", false)
    }

    // 获取服务器时间
    fun getServiceTime(): Long {
        // A missing entry yields and caches 0, which getCurrentServerTime treats as unknown and
        // answers with device time.
        return serviceTime ?: MMKV.mmkvWithID("app")
            .decodeLong("SERVICE_TIME", 0).also {
                serviceTime = it
            }
    }

    // 判断版本是否显示
    fun isVersionShown(version: String): Boolean {
        val key = "${UserSession.getUser().userId}$version"
        return MMKV.mmkvWithID("app").decodeBool(key, false)
    }

    // 获取版本记录的日期
    fun getVersionDate(version: String): Long {
        val key = "Date${UserSession.getUser().userId}$version"
        return MMKV.mmkvWithID("app").decodeLong(key, 0)
    }

    // 获取游戏胜利弹框的最近时间记录
    @OptIn(ExperimentalStdlibApi::class)
    fun getLastManyGameWinPopTimes(): MutableList<Long> {
        val json =
            MMKV.mmkvWithID("app").decodeString("${UserSession.getUserId2()}LAST_MANY_GAMEWIN_POPTIME")
        return json?.let { JsonUtils.fromJson<MutableList<Long>>(it, typeOf<MutableList<Long>>().javaType) }
            ?: arrayListOf()
    }

    fun addGameWinPopTime(time: Long) {
        val list = getLastManyGameWinPopTimes()
        // Only the newest two entries survive: stored [100, 200] plus 300 is saved as [200, 300].
        list.add(time)
        // 保持最后两个记录
        MMKV.mmkvWithID("app")
            .encode("${UserSession.getUserId2()}LAST_MANY_GAMEWIN_POPTIME",
                JsonUtils.toJson(list.takeLast(2)))
    }

    // 获取当前服务器时间
    fun getCurrentServerTime(): Long {
        return if (getServiceTime() == 0L) {
            System.currentTimeMillis()
        } else {
            val now = System.currentTimeMillis()
            // The local shadows the field; it is filled once from MMKV and then written back to
            // the cache.
            var lastTime = this.lastTime
            if (lastTime == null) {
                // With no stored LAST_TIME the default is the device time now, so the difference
                // is about zero and the stored server time comes back unchanged.
                lastTime = MMKV.mmkvWithID("app")
                    .decodeLong("LAST_TIME", System.currentTimeMillis())
                this.lastTime = lastTime
            }
            // Elapsed device time is added to the stored server time: server 1,000,000, last
            // 900,000, now 905,000 gives 1,005,000.
            val diff = now - lastTime
            diff + getServiceTime()
        }
    }

    fun getVerifyCodeRemainingTime(type: Int, number: String): Long {
        val key = getVerifyCodeKey(type, number)
        val cacheTimestamp = MMKV.mmkvWithID("temp").decodeString(key)?.toLongOrNull()
        return if (cacheTimestamp != null) {
            val diff = getCurrentServerTime() - cacheTimestamp
            // Saved at 10,000 and read at 25,000 leaves 45,000 ms; after 60 s the result goes
            // below zero, and a timestamp ahead of now is capped at 60,000.
            val remaining = 60 * 1000L - diff
            if (remaining > 60 * 1000L) 60 * 1000L else remaining
        } else {
            0L
        }
    }

    fun setCohostGuideShown(type: Int, isShown: Boolean) {
        // Types outside 1 to 5 return before any write.
        val key = "${UserSession.getUserId2()}" + when (type) {
            1 -> "cohost_guide_1"
            2 -> "cohost_guide_2"
            3 -> "cohost_guide_3"
            4 -> "cohost_guide_4"
            5 -> "cohost_guide_5"
            else -> return
        }
        MMKV.mmkvWithID("app").encode(key, isShown)
    }

    // 保存FloatingView的坐标
    fun saveFloatingViewPoint(x: Int, y: Int) {
        CoroutineScopeManager.ioScope2.launch {
            // The point is stored as one "x,y" string.
            MMKV.mmkvWithID("app").encode("FloatingViewPoint", "$x,$y")
        }
    }

    // 设置FloatingView提示显示标记
    fun setFloatingViewTipsShown() {
        MMKV.mmkvWithID("app")
            .encode("${UserSession.getUserId2()}FloatingViewTips", true)
    }

    fun saveFloatingWebPoint(x: Int, y: Int) {
        CoroutineScopeManager.ioScope2.launch {
            MMKV.mmkvWithID("app").encode("FloatingViewWebPoint", "$x,$y")
        }
    }

    fun saveLuckyGiftEffectViewPosition(yPercent: Int) {
        CoroutineScopeManager.ioScope2.launch {
            MMKV.mmkvWithID("app").encode("lucky_gift_effect_view_position", yPercent)
        }
    }

    fun setTeampkGuideShown(type: Int, isShown: Boolean) {
        val key = "${UserSession.getUserId2()}" + when (type) {
            1 -> "teampk_guide_1"
            2 -> "teampk_guide_2"
            3 -> "teampk_guide_3"
            4 -> "teampk_guide_4"
            5 -> "teampk_guide_5"
            else -> return
        }
        MMKV.mmkvWithID("app").encode(key, isShown)
    }

    fun saveVerifyCodeTime(type: Int, number: String) {
        val key = getVerifyCodeKey(type, number)
        val value = getCurrentServerTime().toString()
        // The third argument is the MMKV expiry in seconds, so after 60 s the read finds nothing
        // and the remaining time is 0.
        MMKV.mmkvWithID("temp").encode(key, value, 60)
    }

    fun saveVersionDate(version: String) {
        val key = "Date${UserSession.getUser().userId}$version"
        // The date is device time, not the estimated server time.
        MMKV.mmkvWithID("app").encode(key, System.currentTimeMillis())
    }

    // 回声消除开关: memory cache first, else MMKV under the user-id key (default off)
    fun getRtcAec(): Boolean {
        // The cache is not keyed by user, so the value loaded for one user stays until clearCache
        // runs.
        return cachedBoolFlag ?: MMKV.mmkvWithID("app")
            .decodeBool("${UserSession.getUserId2()}RtcAec", false).also {
                cachedBoolFlag = it
            }
    }
}
