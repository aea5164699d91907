/*
 * Reacts to game preload progress for GameCallVideoFragment: once the preload ends, with success
 * or an error, it asks the shared engine handler to load the game into the fragment's game
 * container and stamps loadStartTime, which GameCallEngineHandler later subtracts to report load
 * duration.
 */
package com.ixleto.live.ui.live.fragment;

import android.widget.FrameLayout;

import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding;
import com.ixleto.live.utils.zego.LiveEngineManage;
import com.ixleto.live.utils.zego.core.MiniGameEngineHandler;
import com.ixleto.live.utils.zego.listener.PreGameListener;

public final class PreGameLoadListener implements PreGameListener {
    public final GameCallVideoFragment fragment;

    public PreGameLoadListener(GameCallVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void callback(int errorCode, int progress) {
        LogExt.logInfo("--ZegoGame", androidx.core.content.b_2.h("preloadGame------", errorCode, "   ", progress, "-----"));
        // With the fragment created, this reduces to errorCode != 0 or progress == 100: (0, 100)
        // and (3, 40) start the load, (0, 60) does not.
        if (fragment.isCreated() && ((errorCode == 0 && progress == 100) || errorCode != 0)) {
            MiniGameEngineHandler engineHandler = LiveEngineManage.INSTANCE.getGameEngineHandler();
            if (engineHandler != null) {
                String gameId = (String) fragment.gameIdDelegate.getValue();
                FrameLayout mGameFl = ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).gameFl;
                GameCallVideoFragment$preGameListener$1$callback$1 preLoadListener = new GameCallVideoFragment$preGameListener$1$callback$1(fragment);
                engineHandler.loadGame(gameId, fragment.gameLoadConfig, mGameFl, preLoadListener);
            }
            // Stamped even when no engine handler exists, in which case no load is started but the
            // time is still updated.
            fragment.loadStartTime = System.currentTimeMillis();
        } else {
            // Intermediate progress, or a fragment that is not created, clears isLoadingGame
            // instead of loading.
            fragment.isLoadingGame = false;
        }

    }
}
