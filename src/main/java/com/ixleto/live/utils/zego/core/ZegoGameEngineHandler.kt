/*
 * Gives IZegoGameEngineHandler an empty default for each callback, so a subclass overrides only
 * the events it cares about. Every method here does nothing, except onRobotConfigRequire, which
 * returns null instead of a config. onGameActionRequest leaves its callback untouched, so a
 * subclass that must answer actions has to override it and use that callback. Both
 * onGameStateUpdate overloads are stubbed, so a subclass should override whichever one the engine
 * calls. The class is abstract and must be subclassed before use.
 */
package com.ixleto.live.utils.zego.core

import im.zego.minigameengine.IZegoGameActionCallback
import im.zego.minigameengine.IZegoGameEngineHandler
import im.zego.minigameengine.ZegoGameLoadState
import im.zego.minigameengine.ZegoGamePlayerState
import im.zego.minigameengine.ZegoGameRobotConfig
import im.zego.minigameengine.ZegoGameState

abstract class ZegoGameEngineHandler : IZegoGameEngineHandler {
    override fun onActionEventUpdate(actionId: Int, eventData: String) {}

    override fun onChargeRequire(chargeData: String) {}

    override fun onGameActionRequest(
        actionId: Int,
        data: String,
        callback: IZegoGameActionCallback
    ) {
    }

    override fun onGameError(errorCode: Int, extendData: String) {}

    override fun onGameResult(result: String) {}

    override fun onGameSoundPlay(
        soundID: String,
        loop: Boolean,
        path: String,
        isLocal: Boolean,
        volume: Int
    ) {
    }

    override fun onGameSoundVolumeChange(soundID: String, volume: Int) {}

    override fun onMicStateChange(isBroadcast: Boolean) {}

    override fun onRobotConfigRequire(gameID: String): ZegoGameRobotConfig? {
        return null
    }

    override fun onSpeakerStateChange(talkingUserIDList: List<String>, isOn: Boolean) {}

    override fun onGameStateUpdate(state: ZegoGameState) {}
    override fun onGameStateUpdate(state: ZegoGameState, stateParam: Int) {}

    override fun onUnloaded(gameID: String) {}

    override fun onTokenWillExpire() {}

    override fun onPlayerStateUpdate(state: ZegoGamePlayerState) {}

    override fun onGameLoadStateUpdate(state: ZegoGameLoadState) {}
}
