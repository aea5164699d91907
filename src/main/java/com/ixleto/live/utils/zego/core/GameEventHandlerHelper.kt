/*
 * Fans each game engine callback out to a concurrent set of registered handlers, then logs the
 * event under one tag. Handlers join through addEventHandler, or through observe, which removes
 * them again when their LifecycleOwner is destroyed. removeEventHandler drops a handler by hand.
 * Dispatch goes through every handler in the set's iteration order. onRobotConfigRequire is the
 * only callback whose handler results are combined.
 */
package com.ixleto.live.utils.zego.core

import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.util.logInfo
import im.zego.minigameengine.IZegoGameActionCallback
import im.zego.minigameengine.IZegoGameEngineHandler
import im.zego.minigameengine.ZegoGameLoadState
import im.zego.minigameengine.ZegoGamePlayerState
import im.zego.minigameengine.ZegoGameRobotConfig
import im.zego.minigameengine.ZegoGameState
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class GameEventHandlerHelper : IZegoGameEngineHandler {
    /**
     * Being a concurrent set, handlers can be added or removed while a dispatch is iterating
     * without a ConcurrentModificationException; the iteration may or may not see such a change.
     * Adding the same handler twice keeps one entry, so it is called once per event.
     */
    private val eventHandler: MutableSet<IZegoGameEngineHandler> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过 KeySetView 的 newKeySet 返回一个线程安全的 Set
            ConcurrentHashMap.newKeySet()
        } else {
            Collections.newSetFromMap(ConcurrentHashMap())
        }

    fun addEventHandler(handler: IZegoGameEngineHandler) {
        eventHandler.add(handler)
    }

    /**
     * Registering against an owner that is already destroyed does nothing, since ON_DESTROY would
     * never arrive to remove the handler.
     */
    fun observe(owner: LifecycleOwner, handler: IZegoGameEngineHandler) {
        if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return

        // A handler already in the set returns here, so no second lifecycle observer is added. A
        // handler first added through addEventHandler therefore stays unbound to this owner and
        // must be removed by hand.
        if (eventHandler.contains(handler)) return

        addEventHandler(handler)

        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Only ON_DESTROY matters. Removal ends delivery to this handler, but the
                    // observer object itself stays on the lifecycle.
                    Lifecycle.Event.ON_DESTROY -> {
                        eventHandler.remove(handler)
                    }

                    else -> {

                    }
                }
            }


        })
    }

    /**
     * Logging happens after all handlers have run. If a handler throws, the later handlers and the
     * log line are skipped for that event.
     */
    override fun onActionEventUpdate(action: Int, data: String?) {
        eventHandler.forEach { it.onActionEventUpdate(action, data) }
        logInfo("--ZegoGame", "onActionEventUpdate $action, data $data")
    }

    override fun onChargeRequire(data: String?) {
        eventHandler.forEach { it.onChargeRequire(data) }
        logInfo("--ZegoGame", "onChargeRequire $data")
    }

    override fun onGameActionRequest(action: Int, data: String?, callback: IZegoGameActionCallback?) {
        eventHandler.forEach { it.onGameActionRequest(action, data, callback) }
        logInfo("--ZegoGame", "onGameActionRequest $action, data $data")
    }

    override fun onGameError(errorCode: Int, message: String?) {
        eventHandler.forEach { it.onGameError(errorCode, message) }
        logInfo("--ZegoGame", "onGameError $errorCode, errorMessage $message")
    }

    override fun onGameLoadStateUpdate(state: ZegoGameLoadState?) {
        eventHandler.forEach { it.onGameLoadStateUpdate(state) }
        logInfo("--ZegoGame", "gameLoadState $state")
    }

    override fun onGameResult(data: String?) {
        eventHandler.forEach { it.onGameResult(data) }
        logInfo("--ZegoGame", "onGameResult $data")
    }

    override fun onGameSoundPlay(soundName: String?, isPlay: Boolean, soundUrl: String?, isLoop: Boolean, volume: Int) {
        eventHandler.forEach { it.onGameSoundPlay(soundName, isPlay, soundUrl, isLoop, volume) }
        logInfo("--ZegoGame", "onGameSoundPlay $soundName, isPlay $isPlay, url $soundUrl, isLoop $isLoop, volume $volume")
    }

    override fun onGameSoundVolumeChange(soundName: String?, volume: Int) {
        eventHandler.forEach { it.onGameSoundVolumeChange(soundName, volume) }
        logInfo("--ZegoGame", "onGameSoundVolumeChange $soundName, volume $volume")
    }

    override fun onGameStateUpdate(state: ZegoGameState?) {
    }

    override fun onGameStateUpdate(state: ZegoGameState?, reasonCode: Int) {
        eventHandler.forEach { it.onGameStateUpdate(state, reasonCode) }
        logInfo("--ZegoGame", "onGameStateUpdate $state, reasonCode $reasonCode")
    }

    override fun onMicStateChange(isMicOpened: Boolean) {
        eventHandler.forEach { it.onMicStateChange(isMicOpened) }
        logInfo("--ZegoGame", "onMicStateChange $isMicOpened")
    }

    override fun onPlayerStateUpdate(state: ZegoGamePlayerState?) {
        eventHandler.forEach { it.onPlayerStateUpdate(state) }
        logInfo("--ZegoGame", "onPlayerStateUpdate $state")
    }

    /**
     * Every handler is asked, even after one has answered, and its non-null configs are kept in
     * iteration order. For example, if handlers return null, X, Y in that order, the result is X.
     * The order comes from the concurrent set, not from registration order. If no handler returns
     * a config, the result is null.
     */
    override fun onRobotConfigRequire(gameID: String?): ZegoGameRobotConfig? {
        val set: MutableList<ZegoGameRobotConfig> = ArrayList()
        var item: ZegoGameRobotConfig? = null
        eventHandler.forEach {
            item = it.onRobotConfigRequire(gameID)
            item?.also {
                set.add(it)
            }
        }
        // Overwrites item, which at this point holds only the last handler's answer, with the
        // first non-null answer.
        item = set.firstOrNull()
        logInfo("--ZegoGame", "onRobotConfigRequire $gameID")
        return item
    }

    override fun onSpeakerStateChange(userIDs: MutableList<String>?, isMute: Boolean) {
        eventHandler.forEach { it.onSpeakerStateChange(userIDs, isMute) }
        logInfo("--ZegoGame", "onSpeakerStateChange $userIDs, isMute $isMute")
    }

    override fun onTokenWillExpire() {
        eventHandler.forEach { it.onTokenWillExpire() }
        logInfo("--ZegoGame", "onTokenWillExpire")

    }

    override fun onUnloaded(gameId: String?) {
        eventHandler.forEach { it.onUnloaded(gameId) }
        logInfo("--ZegoGame", "onUnloaded $gameId")
    }

    /**
     * Removing a handler that is not registered has no effect. A lifecycle-bound handler removed
     * here stays removed even when its owner is later destroyed.
     */
    fun removeEventHandler(handler: IZegoGameEngineHandler) {
        eventHandler.remove(handler)
    }
}
