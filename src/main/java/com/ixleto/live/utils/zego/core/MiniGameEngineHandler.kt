/*
 * Wraps the mini-game engine. initEngIne must run first: it fetches a token and the session user
 * on a coroutine and passes them to engine.init. After that, loadGame attaches a container and
 * loads a game into a room, and startGame seats players. Preloads are shared per game: preloadGame
 * keeps one PreGameBean per gameId in preGameMap, and preGame's progress callback passes each
 * report to that bean's listeners and drops the bean once it finishes or fails. Most steps also
 * report to Firebase Analytics through postEvent.
 */
package com.ixleto.live.utils.zego.core

import account.UserSession
import android.os.Build
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.hjq.language.MultiLanguages
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.logError
import com.ixleto.live.common.util.logInfo
import com.ixleto.live.resp.bean.PreGameBean
import com.ixleto.live.translation.R
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.zego.listener.PreGameListener
import im.zego.minigameengine.ZegoGameLanguage
import im.zego.minigameengine.ZegoGameMode
import im.zego.minigameengine.ZegoGameTaxType
import im.zego.minigameengine.ZegoGameUserInfo
import im.zego.minigameengine.ZegoMiniGameEngine
import im.zego.minigameengine.ZegoStartGameConfig
import im.zego.minigameengine.ZegoUserSeatInfo
import kotlinx.coroutines.launch
import toast.ToastUtils
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * appId and tokenHandler are read only in initEngIne.
 */
class MiniGameEngineHandler constructor(
    private val appId: Long, private val tokenHandler: ZegoTokenHandler,
) {

    val engine = ZegoMiniGameEngine.getInstance()

    /**
     * Holds only preloads still running, because preGame removes a bean on success or error. The
     * map is concurrent so callers and the preload callback may use it from different threads.
     */
    private val preGameMap = ConcurrentHashMap<String, PreGameBean>()

    /**
     * Every event is logged under the one name zegoGameLoadEvent and told apart by its event and
     * gameId entries. Each non-null param is stored as its toString and null ones are dropped:
     * mapOf("code" to 3, "ext" to null) adds only code="3".
     */
    fun postEvent(
        event: String,
        gameId: String,
        params: Map<String, Any?> = emptyMap(),
    ) {
        try {
            val bundle = bundleOf("event" to event, "gameId" to gameId)
            for ((key, value) in params) {
                if (value != null) {
                    bundle.putString(key, value.toString())
                }
            }
            Firebase.analytics.logEvent("zegoGameLoadEvent", bundle)
        } catch (e: Throwable) {
            // analytics failures must not affect the game flow
        }
    }

    private fun preGame(gameId: String) {
        postEvent("preLoad", gameId)
        logInfo("--ZegoGame", "gameId:$gameId    preGame------")
        engine.preloadGame(gameId) { errorCode, progress ->
            preGameMap[gameId]?.apply {
                this.errorCode = errorCode
                this.progress = progress
                preGameList.forEach {
                    it.callback(errorCode, progress)
                }
                // && binds tighter than ||, so this means "success at 100, or any error". Code 0
                // at progress 40 keeps the bean. Code 0 at 100, or code 7 at any progress, removes
                // it, so a later preloadGame starts a fresh preload.
                if (errorCode == 0 && progress == 100 || errorCode != 0) {
                    preGameMap.remove(gameId)
                    logInfo("--ZegoGame", "gameId:$gameId    preGameList------clear")
                }
            }
            // Only final reports reach analytics; intermediate progress is not logged.
            if (errorCode != 0 || progress == 100) {
                postEvent(
                    "preLoadProgress", gameId, mapOf(
                        "code" to errorCode,
                        "progress" to progress,
                    )
                )
            }
        }
    }

    private fun setGameLanguage() {
        val language = MultiLanguages.getAppLanguage()
        val zegoLanguage = when (language.language) {
            "en" -> ZegoGameLanguage.en
            "zh" -> {
                // CN and any country other than HK or TW get simplified Chinese; HK and TW get
                // traditional.
                if (language.country.contains("CN")) {
                    ZegoGameLanguage.zhHans
                } else if (language.country.contains("HK") || language.country.contains("TW")) {
                    ZegoGameLanguage.zhHant
                } else {
                    ZegoGameLanguage.zhHans
                }
            }

            "ko" -> ZegoGameLanguage.ko
            "ja" -> ZegoGameLanguage.ja
            "ar" -> ZegoGameLanguage.ar
            "hi" -> ZegoGameLanguage.hi
            "vi" -> ZegoGameLanguage.vi
            "tr" -> ZegoGameLanguage.tr
            "ms" -> ZegoGameLanguage.ms
            "id" -> ZegoGameLanguage.id
            "pt" -> ZegoGameLanguage.pt
            "es" -> ZegoGameLanguage.es
            else -> ZegoGameLanguage.en
        }
        // The mapped language is not applied; games always run in English.
        engine.setGameLanguage(ZegoGameLanguage.en)
    }

    /**
     * If the engine is ready, block gets (0, "") at once on the caller's thread. Otherwise init
     * runs in a coroutine and block receives the engine callback's error code and string.
     */
    fun initEngIne(block: ((Int, String) -> Unit)? = null) {
        if (engine.isInit()) {
            block?.invoke(0, "")
            logInfo("--ZegoGame", "initEngIne initialized")
            return
        }
        CoroutineScopeManager.defaultScope2.launch {
            val token = tokenHandler.getToken(null)

            // The template always yields a String for the nickname, and the avatar goes through
            // ImageUtils2.getThumb120Url.
            val userInfo = with(UserSession.getUser()) {
                ZegoGameUserInfo(
                    userId.toString(),
                    "$nickname",
                    ImageUtils2.getThumb120Url(avatar)
                )
            }
            engine.init(appId, token, userInfo) { errorCode, obj ->
                block?.invoke(errorCode, obj)
                // The language is set after every init callback, whatever errorCode is.
                setGameLanguage()
                logInfo("--ZegoGame", "initEngIne success: errorCode = $errorCode")
            }
        }
    }

    fun loadGame(
        roomId: String,
        gameId: String,
        gameContainer: ViewGroup,
        back: ((Int) -> Unit)? = null,
    ) {
        postEvent("gameLoad", gameId)
        logInfo("--ZegoGame", "loadGame start")
        // Exceptions thrown while setting the container or starting the load are caught here. The
        // user sees a toast and analytics gets gameLoadError, but back is not invoked on this
        // path.
        try {
            val loadGameConfig = HashMap<String, Any>()
            loadGameConfig["roomID"] = roomId
            loadGameConfig["customPlaySound"] = false
            loadGameConfig["minGameCoin"] = 0L
            loadGameConfig["specificConfig"] = mapOf("moneyMode" to 0)
            engine.setGameContainer(gameContainer)
            engine.loadGame(
                gameId, ZegoGameMode.ZegoGameModeHostsGame, loadGameConfig
            ) { errorCode, obj ->
                back?.invoke(errorCode)
                logInfo("--ZegoGame", "loadGame success: errorCode = $errorCode, obj = $obj")
                postEvent("gameLoadProgress", gameId, mapOf("code" to errorCode, "ext" to obj))
            }
        } catch (e: Exception) {
            ToastUtils.show(R.string.game_load_error)
            logError("--ZegoGame", "loadGame error", e)
            postEvent("gameLoadError", gameId, mapOf("error" to e.message))
        }
    }

    /**
     * Joins callers for one gameId onto a single preload: the first caller creates the bean and
     * starts it, and later callers join its listener set. A null listener starts a preload without
     * observing it.
     */
    fun preloadGame(gameId: String, listener: PreGameListener?) {
        var bean = preGameMap[gameId]
        val isNew = bean == null
        if (bean == null) {
            // A new bean starts with errorCode -1 and progress 0; the check at the end starts the
            // preload for it.
            bean = PreGameBean(
                gameId,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) ConcurrentHashMap.newKeySet<PreGameListener>() else Collections.newSetFromMap(
                    ConcurrentHashMap()
                ), -1, 0
            ).apply {
                // The listener is added before preGame starts, so it sees every progress report.
                listener?.let {
                    this.preGameList.add(it)
                }
                preGameMap[gameId] = this
            }
            logInfo("--ZegoGame", "gameId:$gameId   new PreGameBean----")
        } else if (bean.errorCode == 0 && bean.progress == 100) {
            // A bean that already reported success answers the listener at once and does not keep
            // it.
            listener?.callback(0, 100)
        } else if (listener != null) {
            logInfo("--ZegoGame", "gameId:$gameId    add PreGameListener")
            // The set ignores a listener already present, so adding it again does not double its
            // callbacks.
            bean.preGameList.add(listener)
        }
        // Fires only for a new bean, so callers attaching to a preload in progress do not start
        // another one.
        if (isNew) {
            preGame(gameId)
        }
    }

    /**
     * Detaches the listener from every pending preload; the preloads themselves keep running.
     */
    fun removePreGameListener(listener: PreGameListener) {
        preGameMap.forEach {
            it.value.preGameList.remove(listener)
        }
    }

    /**
     * Seats follow list order: ["u1", "u2"] gives u1 seat 0 and u2 seat 1. A null gameId is logged
     * as "unknown".
     */
    fun startGame(
        gameId: String?,
        selectUserIDList: List<String>,
        back: (Int) -> Unit,
    ) {
        postEvent("gameStart", gameId ?: "unknown")
        val seatList = mutableListOf<ZegoUserSeatInfo>().apply {
            selectUserIDList.forEachIndexed { i, s -> add(ZegoUserSeatInfo(s, i)) }
        }
        // Tax rate and minimum coin are zero, and the tax type and timeout 15 are the same for
        // every start.
        val config = ZegoStartGameConfig().apply {
            this.taxType = ZegoGameTaxType.ZegoGameTaxTypeBetCoin
            this.taxRate = 0
            this.minGameCoin = 0
            this.timeOut = 15
        }
        engine.startGame(config, seatList, null) { errorCode, obj ->
            back.invoke(errorCode)
            logInfo("--ZegoGame", "startGame: errorCode = $errorCode, obj = $obj")
            postEvent(
                "gameStartProgress",
                gameId ?: "unknown",
                mapOf("code" to errorCode, "ext" to obj)
            )
        }
    }

    fun unInit() {
        engine.unInit()
    }

    /**
     * gameId is logged as "unknown" because the handler keeps no current game id.
     */
    fun unloadGame(forceQuit: Boolean = false) {
        engine.unloadGame(forceQuit)
        logInfo("--ZegoGame", "unloadGame: forceQuit = $forceQuit")
        postEvent("gameUnload", "unknown", mapOf("forceQuit" to forceQuit))
    }

    /**
     * The log line leaves out the token's value.
     */
    fun updateToken(token: String) {
        engine.updateToken(token)
        logInfo("--ZegoGame", "updateToken: token updated")
    }

}
