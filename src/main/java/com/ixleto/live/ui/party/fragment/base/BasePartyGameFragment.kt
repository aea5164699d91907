/*
 * Gives party fragments an empty default for every game engine callback, so a subclass registered
 * as the engine handler overrides only what it needs. The callbacks marked final cannot be
 * overridden and stay no-ops: charge, action request, action event, mic, speaker, token and sound
 * events. The one-argument onGameStateUpdate is final, while the two-argument form stays open.
 * Robot config requests always get null.
 */
package com.ixleto.live.ui.party.fragment.base

import androidx.viewbinding.ViewBinding
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import im.zego.minigameengine.IZegoGameActionCallback
import im.zego.minigameengine.IZegoGameEngineHandler
import im.zego.minigameengine.ZegoGameLoadState
import im.zego.minigameengine.ZegoGamePlayerState
import im.zego.minigameengine.ZegoGameRobotConfig
import im.zego.minigameengine.ZegoGameState

abstract class BasePartyGameFragment<VM : BaseViewModel, VB : ViewBinding> : BasePartyFragment<VM, VB>(), IZegoGameEngineHandler {

    final override fun onGameStateUpdate(gameState: ZegoGameState?) {

    }

    /**
     * This is the overridable game-state hook, so subclasses that track game state override this
     * form.
     */
    override fun onGameStateUpdate(gameState: ZegoGameState?, i: Int) {

    }

    override fun onUnloaded(s: String?) {

    }

    override fun onGameError(i: Int, s: String?) {

    }

    final override fun onChargeRequire(s: String?) {

    }


    /**
     * This class never calls the action callback.
     */
    final override fun onGameActionRequest(i: Int, s: String?, izegoGameActionCallback: IZegoGameActionCallback?) {

    }

    override fun onPlayerStateUpdate(playerState: ZegoGamePlayerState?) {
    }

    final override fun onActionEventUpdate(i: Int, s: String?) {

    }


    final override fun onSpeakerStateChange(list: List<String>?, b: Boolean) {

    }

    final override fun onMicStateChange(b: Boolean) {

    }

    final override fun onTokenWillExpire() {

    }

    override fun onGameLoadStateUpdate(gameLoadState: ZegoGameLoadState?) {

    }

    final override fun onRobotConfigRequire(s: String?): ZegoGameRobotConfig? {
        return null
    }

    override fun onGameResult(s: String?) {

    }

    final override fun onGameSoundPlay(s: String?, b: Boolean, s1: String?, b1: Boolean, i: Int) {

    }

    final override fun onGameSoundVolumeChange(s: String?, i: Int) {

    }

}
