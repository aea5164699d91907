/*
 * Listens to Zego mini game preload progress for GamePlayFragment and, once preloading ends, asks
 * the engine handler to load the game into the fragment's gameFl container. The roomInfo field
 * must be set before callbacks arrive, since nothing is loaded without it or its mini game id.
 */
package com.ixleto.live.ui.party.fragment.game;

import android.widget.FrameLayout;

import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.utils.zego.LiveEngineManage;
import com.ixleto.live.utils.zego.core.MiniGameEngineHandler;
import com.ixleto.live.utils.zego.listener.PreGameListener;

public final class PreGameLoadListener implements PreGameListener {
    public LiveRoomInfo roomInfo;
    public final GamePlayFragment fragment;

    public PreGameLoadListener(GamePlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.ixleto.live.utils.zego.listener.PreGameListener
    public void callback(int code, int progress) {
        LogExt.logInfo("--ZegoGame", "preloadGame------" + code + "   " + progress + "-----");
        GamePlayFragment gamePlayFragment = this.fragment;
        // Proceeds only while the fragment is created, and only on a finished preload or any
        // nonzero code. For example, code 0 with progress 50 is ignored, code 0 with 100 loads,
        // and code 3 loads at any progress.
        if (gamePlayFragment.isCreated() && ((code == 0 && progress == 100) || code != 0)) {
            LiveRoomInfo liveRoomInfo = this.roomInfo;
            if (liveRoomInfo != null) {
                String gameMiniId = liveRoomInfo.getGameMiniId();
                if (gameMiniId != null) {
                    MiniGameEngineHandler gameEngineHandler = LiveEngineManage.INSTANCE.getGameEngineHandler();
                    if (gameEngineHandler != null) {
                        String valueOf = String.valueOf(liveRoomInfo.getLiveId());
                        FrameLayout gameFl = gamePlayFragment.getBinding().gameFl;
                        gameEngineHandler.loadGame(valueOf, gameMiniId, gameFl, new GamePlayFragmentPreGameListener1_callback1_1_1(gamePlayFragment));
                    }
                    // The start time is recorded even when no handler exists to load the game;
                    // GameLoadTask later reads it to report load duration.
                    gamePlayFragment.loadStartTime = System.currentTimeMillis();
                }
            }
        }
    }
}
