/*
 * Keeps one Zego Express engine logged into a single room for as long as the owner holds a
 * connection, and repeats login or token renewal until it succeeds. connect and disconnect open
 * and close the session. Room-state and token-expiry callbacks, network reconnects and app
 * foregrounding all go through reLogin or reToken, which share one coroutine job, so a newer
 * attempt cancels the one still running. A successful login sets isLoginRoom and fires each
 * waiting login listener once. The token handler is shared with the mini-game handler, whose token
 * is renewed on a separate job.
 */
package com.ixleto.live.utils.zego.core

import android.app.Activity
import android.os.Build
import android.util.Log
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.App
import com.ixleto.live.common.AppConfig
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.constant.ConfigType
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withDeferred
import com.ixleto.live.common.manager.withRetry
import com.ixleto.live.common.util.logError
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.resp.event.LoginZegoEvent
import com.ixleto.live.utils.file.FileUtils2
import com.ixleto.live.utils.zego.OnWithLoginListener
import org.greenrobot.eventbus.EventBus
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoEventHandler
import im.zego.zegoexpress.constants.ZegoAECMode
import im.zego.zegoexpress.constants.ZegoAudioDeviceMode
import im.zego.zegoexpress.constants.ZegoRoomStateChangedReason
import im.zego.zegoexpress.constants.ZegoScenario
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import im.zego.zegoexpress.entity.ZegoEngineConfig
import im.zego.zegoexpress.entity.ZegoEngineProfile
import im.zego.zegoexpress.entity.ZegoLogConfig
import im.zego.zegoexpress.entity.ZegoRoomConfig
import im.zego.zegoexpress.entity.ZegoUser
import kotlin.coroutines.BuildSettings
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.blankj.utilcode.util.ThreadUtils
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * The engine is created and set up during construction, so each instance owns one engine.
 */
class EngineHandler(
    private val appId: Long,
    eventHandlerHelper: EventHandlerHelper,
    gameEventHandlerHelper: GameEventHandlerHelper
) {
    private val tokenHandler = ZegoTokenHandler()
    /**
     * Shared by reLogin and reToken, so only one room login or token renewal is ever in flight.
     */
    private var loginJob: Job? = null

    /**
     * Volatile because Zego callbacks set it while other threads read it in attachLoginLister and
     * the system listeners.
     */
    @Volatile
    var isLoginRoom: Boolean = false
        private set
    /**
     * Both branches give a concurrent set, so callers can add listeners while a callback iterates
     * and removes them.
     */
    private val onWithLoginListeners: MutableSet<OnWithLoginListener> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            ConcurrentHashMap.newKeySet()
        } else {
            Collections.newSetFromMap(ConcurrentHashMap())
        }
    /**
     * The last login error found in ZEGO_TOKEN_ERROR. It is passed to each token request and
     * cleared once a login succeeds.
     */
    private var zegoErrorCode: Int? = null

    val engine: ZegoExpressEngine
    private var currentRoomId: String? = null

    /**
     * Hash of the caller that last switched audio capture on. Only that caller can switch it off
     * again.
     */
    @Volatile
    private var lastEnableAudioHash: Int? = null

    private val eventHandler = object : IZegoEventHandler() {
        override fun onRoomStateChanged(
            roomId: String?,
            reason: ZegoRoomStateChangedReason?,
            errorCode: Int,
            extendedData: JSONObject?
        ) {
            // Analytics failures are swallowed so the state handling below always runs.
            try {
                Firebase.analytics.logEvent(
                    "with_room_state_changed",
                    bundleOf(
                        "roomId" to roomId,
                        "reason" to reason?.name,
                        "errorCode" to errorCode,
                        "extendedData" to extendedData?.toString(),
                        "isConnected" to isConnected,
                        "isLoginRoom" to isLoginRoom,
                        "zegoToken" to (tokenHandler.getCacheToken() != null),
                        "foreground" to AppUtils.isAppForeground()
                    )
                )
            } catch (_: Throwable) {
            }
            when (reason) {
                ZegoRoomStateChangedReason.LOGINING, ZegoRoomStateChangedReason.RECONNECTING,
                ZegoRoomStateChangedReason.LOGOUT, null, ZegoRoomStateChangedReason.LOGOUT_FAILED -> {
                    isLoginRoom = false
                }

                ZegoRoomStateChangedReason.LOGIN_FAILED, ZegoRoomStateChangedReason.RECONNECT_FAILED,
                ZegoRoomStateChangedReason.KICK_OUT -> {
                    // A repeated-login failure returns early, so it neither clears isLoginRoom nor
                    // schedules another login.
                    if (reason == ZegoRoomStateChangedReason.LOGIN_FAILED && errorCode == LOGIN_REPEATEDLY) {
                        return
                    }
                    isLoginRoom = false
                    // For this kick code, the token is checked before logging in again. Every
                    // other failure retries after one second with the cached token flow.
                    if (reason == ZegoRoomStateChangedReason.KICK_OUT && errorCode == LOGIN_KICK) {
                        CoroutineScopeManager.defaultScope2.launch {
                            tokenHandler.checkToken()
                            reLogin(1000)
                        }
                    } else {
                        reLogin(1000)
                    }
                }

                ZegoRoomStateChangedReason.LOGINED, ZegoRoomStateChangedReason.RECONNECTED -> {
                    isLoginRoom = true
                    // Each waiting listener gets onSuccess once and is then removed, so a later
                    // reconnect does not notify it again.
                    synchronized(this@EngineHandler) {
                        val iterator = onWithLoginListeners.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().onSuccess()
                            iterator.remove()
                        }
                    }
                }

                else -> {}
            }
        }

        // Renews the room token on the shared login job rather than logging in again.
        override fun onRoomTokenWillExpire(roomId: String?, remainingSeconds: Int) {
            reToken(1000)
        }
    }
    private val gameHandler: MiniGameEngineHandler

    val gameEngineHandler: MiniGameEngineHandler
        get() = gameHandler
    private var gameLoginJob: Job? = null

    private val gameEventHandler = object : ZegoGameEngineHandler() {
        override fun onTokenWillExpire() {
            reGameToken()
        }
    }

    /**
     * The room event handler is registered before the engine is created from the same helper, so
     * early callbacks reach it.
     */
    init {
        eventHandlerHelper.addEventHandler(eventHandler)

        // Logging is configured only outside production and before the engine exists. A failure
        // here is logged and does not stop engine creation.
        if (BuildSettings.environment != ConfigType.PROD) {
            kotlin.runCatching {
                ZegoExpressEngine.setLogConfig(ZegoLogConfig().apply {
                    // FileUtils2.videoDir is read only on the main thread. Otherwise, or when it
                    // is null, the "zego" cache path is computed and stored back into videoDir.
                    var cachePath =
                        if (ThreadUtils.isMainThread()) FileUtils2.videoDir else null
                    if (cachePath == null) {
                        cachePath = FileUtils2.getCachePath("zego")
                        FileUtils2.videoDir = cachePath
                    }
                    logPath = cachePath
                    logSize = FileUtils2.convertUnit(
                        10f,
                        2, 0
                    ).toLong()
                })
            }.onFailure {
                logError(LOG_TAG, "Zego open log failure", it)
            }
        }

        engine = ZegoExpressEngine.createEngine(ZegoEngineProfile().apply {
            this.appID = appId
            scenario = ZegoScenario.HIGH_QUALITY_VIDEO_CALL
            application = App.getInstance()
        }, eventHandlerHelper)
        ZegoExpressEngine.setEngineConfig(ZegoEngineConfig().apply {
            advancedConfig["room_retry_time"] = "21600"
            advancedConfig["av_retry_time"] = "21600"
        }, App.getInstance())
        engine.enableCustomVideoProcessing(
            true,
            ZegoCustomVideoProcessConfig().apply {
                bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
            }
        )
        // Applies the cached echo-cancellation preference as soon as the engine exists.
        enableAec(CacheUtil.getRtcAec())
        systemMonitor()
        // Gets the same tokenHandler, so room and game tokens come from one source.
        gameHandler = MiniGameEngineHandler(appId, tokenHandler)
        gameEventHandlerHelper.addEventHandler(gameEventHandler)
    }

    /**
     * Unlike reLogin, this does not check isConnected. It replaces any pending game-token job and
     * pushes a fresh token to the game engine.
     */
    private fun reGameToken() {
        gameLoginJob?.cancel()
        gameLoginJob = CoroutineScopeManager.defaultScope2.launch {
            try {
                withRetry(Int.MAX_VALUE, delayMillis = { 1000L }) {
                    val zegoToken = tokenHandler.getToken(zegoErrorCode)
                    gameEngineHandler.updateToken(zegoToken)
                }
            } finally {
                // A cancelled older job must not clear the reference to the job that replaced it,
                // so only the current job nulls the field.
                if (gameLoginJob === coroutineContext[Job]) {
                    gameLoginJob = null
                }
            }
        }
    }

    /**
     * currentRoomId and isConnected are set before reLogin, which returns early when not connected
     * and dereferences currentRoomId. A second call while connected is ignored, even with another
     * room id.
     */
    fun connect(roomId: String) {
        if (isConnected) return
        currentRoomId = roomId
        isConnected = true
        reLogin()
        gameEngineHandler.initEngIne()
    }

    /**
     * Pending jobs are cancelled before logout, so a retry loop cannot log back in after the
     * session ends.
     */
    fun disconnect() {
        if (!isConnected) return
        isConnected = false
        loginJob?.cancel()
        loginJob = null
        gameLoginJob?.cancel()
        gameLoginJob = null
        engine.logoutRoom()
        tokenHandler.releaseToken()
        gameEngineHandler.unInit()
        currentRoomId = null
    }

    var isConnected: Boolean = false
        private set

    /**
     * Calls onSuccess at once when already logged in. Fails at once when the network is down.
     * Otherwise queues the listener until LOGINED or RECONNECTED fires.
     */
    fun attachLoginLister(l: OnWithLoginListener) {
        if (isLoginRoom) {
            l.onSuccess()
        } else if (!NetworkUtils.isConnected()) {
            l.onFailure(Throwable("network is disconnected"))
            Firebase.analytics.logEvent(
                "with_login_error",
                bundleOf("errorMessage" to "network is disconnected")
            )
        } else {
            onWithLoginListeners.add(l)
        }
    }

    /**
     * Lets a caller drop a queued listener that has not yet been notified.
     */
    fun detachedLoginLister(l: OnWithLoginListener) {
        onWithLoginListeners.remove(l)
    }

    /**
     * Enabling picks GENERAL mode with medium AEC. Disabling switches to COMMUNICATION3 and turns
     * AEC off.
     */
    fun enableAec(isOpen: Boolean) {
        if (isOpen) {
            engine.setAudioDeviceMode(ZegoAudioDeviceMode.GENERAL)
            engine.enableAEC(true)
            engine.setAECMode(ZegoAECMode.MEDIUM)
        } else {
            engine.setAudioDeviceMode(ZegoAudioDeviceMode.COMMUNICATION3)
            engine.enableAEC(false)
        }
    }

    /**
     * Example: enable(A), then enable(B), then disable(A) leaves capture on because the stored
     * hash is B. Only disable(B) switches it off.
     */
    fun enableAudioCaptureDevice(audioHash: Int, enable: Boolean) {
        if (enable) {
            engine.enableAudioCaptureDevice(true)
            lastEnableAudioHash = audioHash
        } else if (lastEnableAudioHash == audioHash) {
            engine.enableAudioCaptureDevice(false)
            lastEnableAudioHash = null
        }
    }

    /**
     * Tries to log in again one second after the network returns or the app comes to the
     * foreground, but only while not logged in. reLogin still requires isConnected.
     */
    private fun systemMonitor() {
        NetworkUtils.registerNetworkStatusChangedListener(object :
            NetworkUtils.OnNetworkStatusChangedListener {
            override fun onDisconnected() {}
            override fun onConnected(networkType: NetworkUtils.NetworkType) {
                if (!isLoginRoom) reLogin(1000)
            }
        })
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity) {
                if (!isLoginRoom) reLogin(1000)
            }

            override fun onBackground(activity: Activity) {}
        })
    }

    /**
     * Uses loginJob, so a renewal cancels a pending re-login and a later re-login cancels a
     * renewal.
     */
    private fun reToken(delayTime: Long = 0) {
        if (!isConnected) return
        loginJob?.cancel()
        loginJob = CoroutineScopeManager.defaultScope2.launch {
            if (delayTime > 0) delay(delayTime)
            try {
                // Each attempt fetches a token again, passing the last token error, and waits 1000
                // ms between attempts.
                withRetry(Int.MAX_VALUE, delayMillis = { 1000L }) {
                    engine.renewToken(currentRoomId!!, tokenHandler.getToken(zegoErrorCode))
                }
            } finally {
                if (loginJob === coroutineContext[Job]) {
                    loginJob = null
                }
            }
        }
    }

    /**
     * Cancels any running login or renewal, waits delayTime if positive, then attempts login over
     * and over with one second between tries.
     */
    private fun reLogin(delayTime: Long = 0) {
        if (!isConnected) return
        loginJob?.cancel()
        loginJob = CoroutineScopeManager.defaultScope2.launch {
            if (delayTime > 0) delay(delayTime)
            try {
                withRetry(Int.MAX_VALUE, delayMillis = { 1000L }) {
                    invokeLoginRoom(currentRoomId!!, tokenHandler.getToken(zegoErrorCode))
                }
            } finally {
                if (loginJob === coroutineContext[Job]) {
                    loginJob = null
                }
            }
        }
    }

    /**
     * Turns the callback-based loginRoom into a suspending call. The callback completes the
     * deferred on success and fails it with a ZegoException otherwise.
     */
    private suspend fun invokeLoginRoom(roomId: String, token: String) {
        withDeferred<Unit> { deferred ->
            engine.loginRoom(
                roomId,
                ZegoUser(roomId),
                ZegoRoomConfig().apply {
                    this.token = token
                    isUserStatusNotify = true
                },
            ) { errorCode, extendedData ->
                when (errorCode) {
                    // A repeated-login code counts as success: it clears the stored token error
                    // and completes the deferred.
                    LOGIN_SUCCESS, LOGIN_REPEATEDLY -> {
                        logInfo(LOG_TAG, "Room login success $errorCode")
                        zegoErrorCode = null
                        deferred.complete(Unit)
                        // LoginZegoEvent is posted only for a fresh login, not for a repeated one.
                        if (errorCode == LOGIN_SUCCESS) {
                            EventBus.getDefault().post(LoginZegoEvent())
                        }
                    }

                    else -> {
                        if (AppConfig.isTestMode()) Log.i(LOG_TAG, "Room login failure $errorCode, $extendedData")
                        // Only codes in ZEGO_TOKEN_ERROR are kept, so the next token request sees
                        // them. Other failures leave the earlier stored code in place.
                        if (ZEGO_TOKEN_ERROR.contains(errorCode)) {
                            zegoErrorCode = errorCode
                        }
                        deferred.completeExceptionally(
                            ZegoException(
                                errorCode,
                                extendedData,
                                "Room login failure"
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Any failure from the log upload is discarded.
     */
    fun uploadLog() {
        runCatching {
            engine.uploadLog()
        }
    }

    /**
     * LOGIN_REPEATEDLY and LOGIN_KICK are compared against callback error codes in
     * onRoomStateChanged and invokeLoginRoom.
     */
    companion object {
        const val LOGIN_SUCCESS = 0
        const val LOGIN_REPEATEDLY = 1002001
        const val LOGIN_KICK = 1002050

        private const val LOG_TAG = "--Zego"

        // Sign 鉴权错误码
        private val ZEGO_TOKEN_ERROR = setOf(
            1002067,
            1002082,
            1002056,
            1002076,
            1002033,
            1002075,
            1002077,
            1002078,
            1002002,
            1003072,
            1002080,
            1002074,
            1002079,
            1004003,
            1017003,
            1017009,
            1019006,
            1019007,
        )
    }
}
