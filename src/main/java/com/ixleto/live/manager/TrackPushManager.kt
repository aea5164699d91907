/*
 * Records analytics events and uploads them in batches. postEvent builds an entity and keeps it in
 * pendingEvents until a background coroutine has written it to TrackDatabase; then it calls
 * triggerPush. triggerPush checks and sets the volatile pushing flag before launching work on a
 * single-thread dispatcher. invokeTriggerPush reads stored rows, uploads them and deletes only the
 * rows the server acknowledges, so unacknowledged rows stay for a later push. triggerSaveDb writes
 * any events still pending, and each successful insert removes that event from the map.
 */
package com.ixleto.live.manager

import android.util.Log
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.network.getSuccessResult
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.LogExt
import com.ixleto.live.im.db.database.TrackDatabase
import com.ixleto.live.im.db.entity.TrackPushEntity
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.go_resp.EventTrackingDataBean
import com.ixleto.live.utils.CommonUtils2
import com.squareup.moshi.JsonWriter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import okio.Buffer
import account.UserSession

object TrackPushManager {

    /**
     * One thread means push work launched here never runs in parallel with itself.
     */
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    /**
     * Keyed by eventId, it holds events whose database insert has not yet finished, so
     * triggerSaveDb can write them.
     */
    private val pendingEvents = ConcurrentHashMap<String, TrackPushEntity>()
    /**
     * Written and read from several threads, so it is volatile to make each new value visible at
     * once.
     */
    @Volatile
    internal var pushing = false

    init {
        // Registered on first access to the object, once per process.
        AppUtils.registerAppStatusChangedListener(AppStatusListener())
        NetworkUtils.registerNetworkStatusChangedListener(NetworkStatusListener())
    }

    /**
     * Uploads in batches of 20 until a batch comes back empty or smaller than 20, or the
     * server acknowledges none of a batch.
     */
    @OptIn(ExperimentalStdlibApi::class)
    internal suspend fun invokeTriggerPush() {
        // If findTraces returns up to count rows and all are acknowledged, 45 stored rows go up as
        // 20, 20 and 5, and the 5 < 20 check ends the loop.
        val count = 20
        while (true) {
            val events = TrackDatabase.getInstance()
                .trackPushEntityDao()
                .findTraces(count)
            if(events.isEmpty())
                break
            val response = NetworkServices
                .pusherService
                .uploadEventTracking(EventTrackingDataBean(
                    // appType 0, platformType 0, variantType 3, as the device upload sends them
                    0, 0, 3,
                    events.map {
                        EventTrackingDataBean.EventTrackingData(
                            it.eventId,
                            it.uniqueId ?: AppConfig.uniqueId,
                            it.userId,
                            it.appVersion,
                            it.buildVersion,
                            it.entrancePage,
                            it.page,
                            it.pageUuid,
                            it.event,
                            it.eventType,
                            it.ext,
                            it.eventTimestamp,
                        )
                    }.toMutableList()
                ))
            // A failed upload throws before anything is deleted, so the whole batch stays stored
            // for a later attempt.
            val data = response.getSuccessResult() ?: throw IllegalStateException(
                "pushTrack error ${response.code}" +
                        " ${response.errorMessage}"
            )
            TrackDatabase.getInstance()
                .trackPushEntityDao()
                .deleteByEventIds(data.msgIds.toMutableList())
            // In debug builds only, the acknowledged rows are logged as JSON indented with four
            // spaces.
            if (AppConfig.isDebug()) {
                val pushed = events.filter {
                    data.msgIds.contains(it.eventId)
                }
                val buffer = Buffer()
                val writer = JsonWriter.of(buffer)
                writer.indent = "    "
                JsonUtils.moshi.adapter<List<TrackPushEntity>>(typeOf<List<TrackPushEntity>>().javaType)
                    .toJson(writer, pushed)
                Log.i("TrackPushManager", "pushTrack ${buffer.readUtf8()}")
            }
            // An empty msgIds list also stops the loop, because nothing was deleted and the same
            // rows could come back again.
            if (events.size < count || data.msgIds.isEmpty())
                break
        }
    }

    internal suspend fun triggerSaveDb() {
        // Iterating the ConcurrentHashMap while invokeSaveEvent removes entries does not throw,
        // because its iterators are weakly consistent.
        if (pendingEvents.isEmpty()) return
        for (value in pendingEvents.values) {
            invokeSaveEvent(value)
        }
    }

    suspend fun invokeSaveEvent(event: TrackPushEntity) {
        TrackDatabase.getInstance()
            .trackPushEntityDao()
            .insert(event)
        // Removal happens only after the insert returns, so an insert that throws leaves the event
        // pending.
        pendingEvents.remove(event.eventId)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun saveEvent(page: String, event: String, eventType: String, pageId: String, map: Map<String, String>) {
        // The userId is set only when a user is logged in, a missing version falls back to "" and
        // 0, and an empty map stores null rather than "{}".
        val saveEntity = TrackPushEntity(
            CommonUtils2.generateUuidNoDashes(),
            AppConfig.deviceId,
            if(UserSession.hasUserId()) UserSession.userId else null,
            AppConfig.versionName.orEmpty(),
            AppConfig.versionCode ?: 0,
            null,
            page,
            pageId,
            event,
            eventType,
            if(map.isEmpty()) null else JsonUtils.moshi
                .adapter<Map<String, String>>(typeOf<Map<String, String>>().javaType)
                .toJson(map),
            CacheUtil.getCurrentServerTime(),
        )

        // The event goes into the map before the async insert, so triggerSaveDb can cover it if
        // that insert has not yet run.
        pendingEvents[saveEntity.eventId] = saveEntity
        GlobalScope.launch(CoroutineScopeManager.defaultDispatcher) {
            invokeSaveEvent(saveEntity)
        }
        // The push can start before this event's insert finishes; the event then waits for a later
        // push.
        triggerPush()
    }

    fun postEvent(page: String, event: String, pageId: String = "", eventType: String = "", params: Map<String, String>) {
        // Any failure is logged and not passed on to the caller.
        try {
            saveEvent(page, event, eventType, pageId, params)
        } catch (e: Throwable) {
            LogExt.logError("TrackPushManager", "postEvent error", e)
        }
    }

    fun triggerPush() {
        // While pushing is true, repeated calls launch no new work.
        if (pushing) return
        pushing = true
        GlobalScope.launch(dispatcher) {
            runTriggerPush()
        }
    }
}
