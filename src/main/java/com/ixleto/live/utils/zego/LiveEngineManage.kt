/*
 * Holds one process-wide Zego engine wrapper and a translation engine. The wrapper is built in
 * init when a user id and an app id config exist, or later through createEngine. withLogin
 * suspends for up to 15 seconds until the wrapper's login listener reports success or failure, and
 * delivers the outcome on the main dispatcher. The other methods expose the underlying engines,
 * forward audio capture changes off the main thread, disconnect both engines in reset, and work
 * out the video mirror mode from remote config and a stored per-user flag.
 */
package com.ixleto.live.utils.zego

import account.UserSession
import android.annotation.SuppressLint
import android.os.Looper
import androidx.annotation.WorkerThread
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.manager.withDeferred
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.utils.zego.core.EngineHandler
import com.ixleto.live.utils.zego.core.EventHandlerHelper
import com.ixleto.live.utils.zego.core.GameEventHandlerHelper
import com.ixleto.live.utils.zego.core.MiniGameEngineHandler
import com.ixleto.live.utils.zego.core.TranslationHandler
import com.tencent.mmkv.MMKV
import im.zego.realtimetranslation.ZegoRealtimeTranslation
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

object LiveEngineManage {

    const val TAG = "--Zego"
    const val TAG_GAME = "--ZegoGame"
    /**
     * Stays null until createEngine runs, and every accessor below returns null in that state.
     */
    private var engine: EngineHandler? = null
    private val translationEngine = TranslationHandler()

    val eventHandlerHelper = EventHandlerHelper()

    val gameEventHandlerHelper = GameEventHandlerHelper()

    /**
     * Runs on first access to the object; registering the game handler does nothing when no engine
     * was created here.
     */
    init {
        if (UserSession.hasUserId()) {
            ConfigManager.getConfig("zegoAppId")?.toLong()?.let { it1 ->
                createEngine(it1)
            }
        }
        // 设置游戏引擎事件监听
        getGameEngineHandler()?.engine?.setGameEngineHandler(gameEventHandlerHelper)
    }

    /**
     * Switches to the main dispatcher only when a callback was supplied; with a null callback the
     * error is dropped.
     */
    private suspend fun onFailure(error: Throwable, onFailure: ((Throwable) -> Unit)?) {
        onFailure?.let {
            withContext(CoroutineScopeManager.mainDispatcher) {
                onFailure.invoke(error)
            }
        }
    }

    /**
     * 登录房间
     */
    @SuppressLint("LogDetect")
    suspend fun withLogin(
        owner: LifecycleOwner, onSuccess: () -> Unit, onFailure: ((error: Throwable) -> Unit)? = null
    ) {
        // A destroyed owner fails at once, before the engine is touched.
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            withContext(CoroutineScopeManager.mainDispatcher) {
                onFailure(Throwable("owner is destroyed"), onFailure)
                Firebase.analytics.logEvent(
                    "with_login_error", bundleOf(
                        "errorMessage" to "owner is destroyed"
                    )
                )
            }
            return
        }

        if (engine == null) {
            onFailure(Throwable("engine is null"), onFailure)
            Firebase.analytics.logEvent(
                "with_login_error", bundleOf(
                    "errorMessage" to "engine is null"
                )
            )
            return
        }
        engine?.apply {
            // Already in a room, so onSuccess runs directly in the caller's context without
            // switching to main.
            if (isLoginRoom) {
                onSuccess()
                return
            }
            // Declared outside the timeout block so the catch branch can detach the listener when
            // the wait times out or fails.
            var listener: OnWithLoginListener? = null
            try {
                withTimeout(15000L) {
                    withDeferred<Unit> { deferred ->
                        val loginListener = object : OnWithLoginListener {
                            override fun onSuccess() {
                                deferred.complete(Unit)
                            }

                            override fun onFailure(error: Throwable) {
                                deferred.completeExceptionally(error)
                            }
                        }
                        listener = loginListener
                        attachLoginLister(loginListener)
                        // Lifecycle observers must be added on the main thread; if the owner is
                        // destroyed while waiting, the listener is detached from the engine.
                        withContext(CoroutineScopeManager.mainDispatcher) {
                            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                                override fun onStateChanged(
                                    source: LifecycleOwner,
                                    event: Lifecycle.Event
                                ) {
                                    if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                                        this@LiveEngineManage.engine?.detachedLoginLister(loginListener)
                                    }
                                }
                            })
                        }
                    }
                    // Detached after success so later login events do not reach an already
                    // completed deferred.
                    listener?.apply {
                        this@LiveEngineManage.engine?.detachedLoginLister(this)
                    }
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        onSuccess()
                    }
                }
            } catch (e: Throwable) {
                // Reached on a login error or when withTimeout cancels after 15000 ms; detaches
                // the listener, reports on main, and logs the engine's connection and room state.
                listener?.apply {
                    this@LiveEngineManage.engine?.detachedLoginLister(this)
                }
                this@LiveEngineManage.onFailure(e, onFailure)
                Firebase.analytics.logEvent(
                    "with_login_error", bundleOf(
                        "errorType" to "error",
                        "errorMessage" to e.message,
                        "isConnected" to isConnected,
                        "isLoginRoom" to isLoginRoom,
                    )
                )
            }
        }

    }

    /**
     * 创建引擎
     */
    fun createEngine(appId: Long) {
        // Serialises creation so concurrent callers share one EngineHandler; connect runs on every
        // call with the current user id, even when the engine already existed.
        synchronized(LiveEngineManage@  this) {
            if (engine == null) {
                engine = EngineHandler(appId, eventHandlerHelper, gameEventHandlerHelper)
            }
            engine?.connect(UserSession.getUserId2().toString())
        }
    }

    /**
     * 获取翻译引擎
     */
    fun getTranslationEngine(): ZegoRealtimeTranslation {
        return translationEngine.engine
    }

    /**
     * 启用/禁用音频采集设备
     *
     * @param capturingVolume 采集音量
     * @param enable 是否启用音频采集设备。true：启用，false：禁用
     */
    @WorkerThread
    fun enableAudioCaptureDevice(capturingVolume: Int, enable: Boolean) {
        // Enforces the WorkerThread contract at runtime rather than relying on the annotation
        // alone.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("Enable audio capture device is not allowed on the main thread.")
        }
        engine?.enableAudioCaptureDevice(capturingVolume, enable)
    }

    fun getEngine(): ZegoExpressEngine? {
        return engine?.engine
    }

    fun getGameEngineHandler(): MiniGameEngineHandler? {
        return engine?.gameEngineHandler
    }

    fun getHandler(): EngineHandler? {
        return engine
    }

    /**
     * Disconnects but keeps the engine reference, so withLogin afterwards still finds a non-null
     * engine.
     */
    fun reset() {
        engine?.disconnect()
        translationEngine.disconnect()
    }

    /**
     * Config is read as "a|b": index 0 is used when not mirroring, index 1 when mirroring. For
     * example, "0|2" with isMirror true yields 2, which maps to NO_MIRROR. A missing or
     * non-numeric part falls back to the enum's own value, and unmatched numbers become
     * BOTH_MIRROR.
     */
    fun getDefVideoMirrorMode(isMirror: Boolean): ZegoVideoMirrorMode {
        val value = ConfigManager.getConfig("videoMirrorMode")
        val list = value?.split("|")
        val mode = if (isMirror) {
            list?.getOrNull(1)?.toIntOrNull() ?: ZegoVideoMirrorMode.NO_MIRROR.value()
        } else {
            list?.getOrNull(0)?.toIntOrNull() ?: ZegoVideoMirrorMode.BOTH_MIRROR.value()
        }
        return when (mode) {
            0 -> ZegoVideoMirrorMode.ONLY_PREVIEW_MIRROR
            3 -> ZegoVideoMirrorMode.ONLY_PUBLISH_MIRROR
            2 -> ZegoVideoMirrorMode.NO_MIRROR
            else -> ZegoVideoMirrorMode.BOTH_MIRROR
        }
    }

    fun getVideoMirrorMode(isFront: Boolean = true): ZegoVideoMirrorMode {
        // The per-user flag is read from the "app" MMKV store only when nothing is cached, then
        // kept in CacheUtil.cachedTipsFlag for later calls.
        val isVideoMirror = CacheUtil.cachedTipsFlag ?: let {
            MMKV.mmkvWithID("app").decodeBool(
                UserSession.getUserId2().toString() + "VideoMirrorMode", false
            ).also {
                CacheUtil.cachedTipsFlag = it
            }
        }
        // The rear camera inverts the stored flag before the config lookup.
        return getDefVideoMirrorMode(if (isFront) isVideoMirror else !isVideoMirror)
    }
}
