/*
 * Receives mini-game engine callbacks for a GameCallVideoFragment, writing its gameState field,
 * switching game views on and off and reporting each callback through notifyGameEvent with a type
 * code per kind: 0 for load, 1 for game state, 2 for player state, 3 for errors and 4 for results.
 * Load duration is measured against loadStartTime, which PreGameLoadListener stamps when it starts
 * a load. An unload resets gameState and, when the fragment's reloadAfterUnload flag is set,
 * preloads the game again, initialising the engine first if needed.
 */
package com.ixleto.live.ui.live.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.databinding.FragmentGameCallLiveVideoBinding;
import com.ixleto.live.utils.TrackingUtils;
import com.ixleto.live.utils.zego.LiveEngineManage;
import com.ixleto.live.utils.zego.core.MiniGameEngineHandler;
import com.ixleto.live.utils.zego.core.ZegoGameEngineHandler;
import com.ixleto.live.viewmodel.live.CallVideoViewModel;

import tracking.AnalyticsLogger;

import im.zego.minigameengine.ZegoGameLoadState;
import im.zego.minigameengine.ZegoGamePlayerState;
import im.zego.minigameengine.ZegoGameState;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;
import kotlin.collections.MapsKt;

public final class GameCallEngineHandler extends ZegoGameEngineHandler {
    public final GameCallVideoFragment fragment;

    public GameCallEngineHandler(GameCallVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onGameLoadStateUpdate(ZegoGameLoadState loadState) {
        // A null load state returns before any state change or event.
        if (loadState == null) {
            return;
        }
        // Only LoadSuccess and Loading are handled; any other load state changes nothing and sends
        // no event.
        switch (loadState) {
            case LoadSuccess:
                // 游戏资源加载完成
                fragment.hideLoading();
                // gameState is written by every state callback here; onUnloaded puts it back to
                // 1000000.
                fragment.gameState = 1000002;
                fragment.updateGameView(0);
                // A load stamped at 10000 ms that succeeds at 12500 ms gives 2500, sent as the
                // string "2500".
                long loadDuration = System.currentTimeMillis() - fragment.loadStartTime;
                TrackingUtils.INSTANCE.trackFragment(fragment, "party_game_load_duration", "click", TrackingUtils.INSTANCE.addUserParams(MapsKt.mutableMapOf(new Pair[]{new Pair<>("time", String.valueOf(loadDuration))})));
                // The same duration string goes both to the app's tracking and to Firebase
                // Analytics, under different event names.
                Bundle zegoGameLoadDuration = BundleKt.bundleOf(new Pair<>("time", String.valueOf(loadDuration)));
                AnalyticsLogger.logEvent(AnalyticsKt.getAnalytics(Firebase.INSTANCE), "zegoGameLoadDuration", zegoGameLoadDuration);
                // Type 0 carries "1" once loading succeeds and "0" while it is still loading.
                GameCallVideoFragment.notifyGameEvent(fragment, 0, "1");
                break;
            case Loading:
                // 游戏资源正在加载
                fragment.gameState = 1000001;
                GameCallVideoFragment.notifyGameEvent(fragment, 0, "0");
                break;
        }
    }

    @Override
    public void onGameStateUpdate(ZegoGameState state, int reasonCode) {
        // A null state skips the gameState update, but the event below is still sent.
        if (state != null) {
            switch (state) {
                case Preparing:
                    // 游戏准备中
                    fragment.gameState = 1000005;
                    break;
                case Running:
                    // 游戏运行中
                    fragment.gameState = 1000003;
                    // Loading is hidden here as well as on LoadSuccess, whichever callback arrives
                    // first.
                    fragment.hideLoading();
                    break;
                case Ended:
                    // 游戏已结束
                    fragment.gameState = 1000004;
                    ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).gameFl.setVisibility(View.GONE);
                    break;
            }
        }

        // The map always holds reasonCode and holds gameState, the enum's ordinal, only for a
        // non-null state; a null state with reason 7 yields just reasonCode "7".
        MapBuilder<String, String> dtSb = new MapBuilder<>();
        dtSb.put("reasonCode", String.valueOf(reasonCode));
        if (state != null) {
            dtSb.put("gameState", String.valueOf(state.ordinal()));
        }
        // The map, passed through t_2.c, is sent as event type 1.
        GameCallVideoFragment.notifyGameEvent(fragment, 1, io.grpc.netty.shaded.io.grpc.netty.t_2.c(dtSb));
    }

    @Override
    public void onGameError(int errorCode, String extendedData) {
        MapBuilder<String, String> dtSb = new MapBuilder<>();
        dtSb.put("errorCode", String.valueOf(errorCode));
        // A null extendedData leaves errorMessage out, so the event then holds only errorCode.
        if (extendedData != null) {
            dtSb.put("errorMessage", extendedData);
        }
        // Errors are reported as event type 3 with the converted map.
        GameCallVideoFragment.notifyGameEvent(fragment, 3, io.grpc.netty.shaded.io.grpc.netty.t_2.c(dtSb));
    }

    @Override
    public void onGameResult(String result) {
        // A null result sends nothing; otherwise the raw string is forwarded as type 4.
        if (result != null) {
            GameCallVideoFragment.notifyGameEvent(fragment, 4, result);
        }
    }

    @Override
    public void onUnloaded(String gameID) {
        // Reset on every unload, whether or not a reload follows.
        fragment.gameState = 1000000;
        if (fragment.reloadAfterUnload) {
            // The flag is cleared before anything else, so each request yields at most one reload,
            // and it stays cleared even if no engine handler exists.
            fragment.reloadAfterUnload = false;

            MiniGameEngineHandler engineHandler = LiveEngineManage.INSTANCE.getGameEngineHandler();
            // The engine counts as ready only when the handler, its engine and isInit all hold;
            // otherwise initEngIne is called with a callback object wrapping the fragment.
            boolean isInited = engineHandler != null &&
                    engineHandler.getEngine() != null &&
                    engineHandler.getEngine().isInit();
            if (isInited) {
                GameCallVideoFragment.preloadGame(fragment);
            } else {
                MiniGameEngineHandler gameEngineHandler = LiveEngineManage.INSTANCE.getGameEngineHandler();
                if (gameEngineHandler != null) {
                    gameEngineHandler.initEngIne(new GameCallVideoFragment$mZegoGameEngineHandler$1$onUnloaded$1(fragment));
                }
            }
        }
        // Logged on every unload, with the call ID from the fragment's call info.
        LogExt.logInfo("GameCallVideoFragment", "onUnloaded: callId = " + fragment.getCallInfo().getId() + ", gameId = " + gameID);
    }

    @Override
    public void onPlayerStateUpdate(ZegoGamePlayerState state) {
        if (state == null) {
            return;
        }
        // Only Ready and Finished are handled; other player states do nothing.
        switch (state) {
            // Ready shows the game container, the vs image and the join button, hides the exit and
            // week-star views, tells the view model the game started and sends type 2 with "0".
            case Ready:
                // 游戏准备状态
                fragment.onGameReady();
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).vTransition.dismiss();
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).gameFl.setVisibility(View.VISIBLE);
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).vsImg.setVisibility(View.VISIBLE);
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).joinBtn.setVisibility(View.VISIBLE);
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).exitGame.setVisibility(View.GONE);
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).weekStar.setVisibility(View.GONE);
                ((CallVideoViewModel) fragment.getMViewModel()).notifyGameStart();
                GameCallVideoFragment.notifyGameEvent(fragment, 2, "0");
                break;
            // Finished hides the game container and the vs image, tells the view model the game
            // ended and sends type 2 with "1".
            case Finished:
                // 游戏结束状态
                fragment.onGameFinished();
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).gameFl.setVisibility(View.GONE);
                ((FragmentGameCallLiveVideoBinding) fragment.getMBinding()).vsImg.setVisibility(View.GONE);
                ((CallVideoViewModel) fragment.getMViewModel()).notifyGameEnd();
                GameCallVideoFragment.notifyGameEvent(fragment, 2, "1");
                break;
        }
    }
}
