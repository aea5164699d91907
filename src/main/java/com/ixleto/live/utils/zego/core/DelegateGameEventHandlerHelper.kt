/*
 * Forwards every game engine callback to whatever handler the supplied function returns at the
 * moment the event arrives. No handler is held here, so the target can change or become null
 * between events without any re-registration. When the function returns null, the event is
 * dropped. Methods that return a value then return null.
 */
package com.ixleto.live.utils.zego.core

import im.zego.minigameengine.IZegoGameActionCallback
import im.zego.minigameengine.IZegoGameEngineHandler
import im.zego.minigameengine.ZegoGameLoadState
import im.zego.minigameengine.ZegoGamePlayerState
import im.zego.minigameengine.ZegoGameRobotConfig
import im.zego.minigameengine.ZegoGameState

/**
 * onGetHandler runs once per callback, so it should be cheap. Its result is not cached, so two
 * events in a row may reach two different handlers.
 */
class DelegateGameEventHandlerHelper(private val onGetHandler:() -> IZegoGameEngineHandler?) : IZegoGameEngineHandler {
    override fun onActionEventUpdate(action: Int, data: String?) {
         onGetHandler()?.onActionEventUpdate(action,data)
    }

    override fun onChargeRequire(data: String?) {
        onGetHandler()?.onChargeRequire(data)
    }

    override fun onGameActionRequest(action: Int, data: String?, callback: IZegoGameActionCallback?) {
        onGetHandler()?.onGameActionRequest(action,data,callback)
    }

    override fun onGameError(errorCode: Int, message: String?) {
        onGetHandler()?.onGameError(errorCode,message)
    }

    override fun onGameLoadStateUpdate(state: ZegoGameLoadState?) {
        onGetHandler()?.onGameLoadStateUpdate(state)
    }

    override fun onGameResult(data: String?) {
        onGetHandler()?.onGameResult(data)
    }

    override fun onGameSoundPlay(soundName: String?, isPlay: Boolean, soundUrl: String?, isIteration: Boolean, volume: Int) {
        onGetHandler()?.onGameSoundPlay(soundName, isPlay, soundUrl, isIteration, volume)
    }

    override fun onGameSoundVolumeChange(soundName: String?, volume: Int) {
        onGetHandler()?.onGameSoundVolumeChange(soundName, volume)
    }

    override fun onGameStateUpdate(state: ZegoGameState?) {
        onGetHandler()?.onGameStateUpdate(state)
    }

    override fun onMicStateChange(isMicOpened: Boolean) {
        onGetHandler()?.onMicStateChange(isMicOpened)
    }

    override fun onPlayerStateUpdate(state: ZegoGamePlayerState?) {
        onGetHandler()?.onPlayerStateUpdate(state)
    }

    /**
     * Yields null when no handler is currently available, and otherwise whatever that handler
     * returns.
     */
    override fun onRobotConfigRequire(gameID: String?): ZegoGameRobotConfig? {
        return onGetHandler()?.onRobotConfigRequire(gameID)
    }

    override fun onSpeakerStateChange(userIDs: MutableList<String>?, isSpeaker: Boolean) {
        onGetHandler()?.onSpeakerStateChange(userIDs, isSpeaker)
    }

    override fun onTokenWillExpire() {
        onGetHandler()?.onTokenWillExpire()
    }

    override fun onUnloaded(gameId: String?) {
        onGetHandler()?.onUnloaded(gameId)
    }

    override fun onGameStateUpdate(state: ZegoGameState?, reasonCode: Int) {
        onGetHandler()?.onGameStateUpdate(state, reasonCode)
    }
}
