package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding;
import com.ixleto.live.ui.live.fragment.base.GestureFragment;
import com.ixleto.live.utils.zego.LiveEngineManage;
import com.ixleto.live.utils.zego.core.MiniGameEngineHandler;

import im.zego.minigameengine.ZegoMiniGameEngine;

import java.util.Objects;

/**
 * Type 0 loads the game, 1 finishes game-call setup and any other value finishes plain-call setup.
 */
public final class CallVideoSetupTask implements Runnable {
    public final int type;
    public final GestureFragment fragment;

    public CallVideoSetupTask(GestureFragment gestureFragment, int i2) {
        this.type = i2;
        this.fragment = gestureFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Boolean bool;
        int i2 = this.type;
        GestureFragment fragment = this.fragment;
        switch (i2) {
            case 0:
                GameCallVideoFragment gameFragment = (GameCallVideoFragment) fragment;
                gameFragment.gameLoadRequested = true;
                LiveEngineManage liveEngineManage = LiveEngineManage.INSTANCE;
                MiniGameEngineHandler gameEngineHandler = liveEngineManage.getGameEngineHandler();
                ZegoMiniGameEngine engine;
                // A missing handler or engine leaves bool null, which is treated as not
                // initialised.
                if (gameEngineHandler != null && (engine = gameEngineHandler.getEngine()) != null) {
                    bool = engine.isInit();
                } else {
                    bool = null;
                }
                // an engine that is not ready yet is initialised first
                if (Objects.equals(bool, Boolean.TRUE)) {
                    GameCallVideoFragment.showGiftDialog(gameFragment);
                } else {
                    MiniGameEngineHandler gameEngineHandler2 = liveEngineManage.getGameEngineHandler();
                    if (gameEngineHandler2 != null) {
                        // With no handler at all neither the dialog nor an init happens; only the
                        // log line runs.
                        gameEngineHandler2.initEngIne(new GameCallVideoFragment$loadGame$1$1(gameFragment));
                    }
                }
                LogExt.logInfo("GameCallVideoFragment", "loadGame: gamecall, isInit = ".concat(String.valueOf(bool)));
                return;
            case 1:
                GameCallVideoFragment gameCallFragment = (GameCallVideoFragment) fragment;
                int i3 = GameCallVideoFragment.defaultZero;
                if (!gameCallFragment.isConnected()) {
                    // Resolved before callInitialized is set, so a signal handled in between may
                    // resolve the user a second time.
                    gameCallFragment.resolveCallUser();
                }
                gameCallFragment.callInitialized = true;
                return;
            default:
                CallVideoFragment callFragment = (CallVideoFragment) fragment;
                if (!callFragment.isConnected()) {
                    callFragment.resolveCallUser();
                }
                callFragment.callInitialized = true;
                ((FragmentCallLiveVideoBinding) callFragment.getMBinding()).userCover.setVisibility(8);
                ((FragmentCallLiveVideoBinding) callFragment.getMBinding()).ivRealPeople.setVisibility(8);
                return;
        }
    }
}
