/*
 * Runs one step of party game loading for a game fragment, chosen by mode. Mode 0 sets up a Zego
 * mini game for GamePlayFragment from room info. Mode 1 applies room info to
 * BaiShunGamePlayFragment. Mode 2 reacts to a Zego game load state update. The casts of fragment
 * and data depend on the mode, so the constructor must match it: the three-argument one serves
 * modes 0 and 1, and the two-argument one fixes mode 2. Mode 2 reads loadStartTime, which
 * PreGameLoadListener sets when it asks the engine to load the game, to measure load duration.
 */
package com.ixleto.live.ui.party.fragment.game;

import androidx.core.os.BundleKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ktx.AnalyticsKt;
import com.google.firebase.ktx.Firebase;
import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.ui.party.fragment.base.BasePartyFragment;
import com.ixleto.live.utils.TrackingUtils;
import com.ixleto.live.utils.zego.LiveEngineManage;
import com.ixleto.live.utils.zego.core.MiniGameEngineHandler;

import tracking.AnalyticsLogger;



import im.zego.minigameengine.ZegoGameLoadState;
import im.zego.minigameengine.ZegoMiniGameEngine;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.MapsKt;

public final class GameLoadTask implements Runnable {
    /**
     * Selects the branch in run: 0 and 1 come from the caller, and 2 comes from the load state
     * constructor.
     */
    public final int mode;
    public final BasePartyFragment fragment;
    /**
     * Holds a LiveRoomInfo for modes 0 and 1, and a ZegoGameLoadState, possibly null, for mode 2.
     */
    public final Object data;

    public GameLoadTask(BasePartyFragment basePartyFragment, LiveRoomInfo liveRoomInfo, int mode) {
        this.mode = mode;
        this.fragment = basePartyFragment;
        this.data = liveRoomInfo;
    }

    @Override
    public final void run() {
        BasePartyFragment basePartyFragment = this.fragment;
        switch (this.mode) {
            case 0:
                LiveEngineManage liveEngineManage = LiveEngineManage.INSTANCE;
                MiniGameEngineHandler gameEngineHandler = liveEngineManage.getGameEngineHandler();
                ZegoMiniGameEngine engine = null;
                if (gameEngineHandler != null) {
                    engine = gameEngineHandler.getEngine();
                }
                // isInit is captured before any other step and is null when no handler or engine
                // exists, which sends the code down the engine init path below instead of
                // preloading.
                Boolean isInit = engine != null ? Boolean.valueOf(engine.isInit()) : null;
                GamePlayFragment gamePlayFragment = (GamePlayFragment) basePartyFragment;
                LiveRoomInfo liveRoomInfo = (LiveRoomInfo) this.data;
                // The room info is stored on the fragment first, so the log line below and other
                // fragment code see this room.
                gamePlayFragment.liveInfo = liveRoomInfo;
                Integer gameStatus = liveRoomInfo.getGameStatus();
                // The queue controller is told the game started only for a game status of 2 while
                // the current user holds a seat; a null status skips this.
                if (gameStatus != null && gameStatus.intValue() == 2 && GamePlayFragment.isUserInSeat(gamePlayFragment)) {
                    GameQueueController queueController = gamePlayFragment.queueController;
                    if (queueController != null) {
                        queueController.onStartGame();
                    }
                }
                GamePlayFragment.bindGameInfo(gamePlayFragment, liveRoomInfo);
                // Intrinsics.areEqual treats null and FALSE alike, so preload runs only when the
                // engine reports it is initialised. Otherwise the handler inits the engine with a
                // callback holding this fragment and room, and with no handler nothing is loaded.
                if (Intrinsics.areEqual(isInit, Boolean.TRUE)) {
                    gamePlayFragment.preloadGame(liveRoomInfo);
                } else {
                    MiniGameEngineHandler gameEngineHandler2 = liveEngineManage.getGameEngineHandler();
                    if (gameEngineHandler2 != null) {
                        gameEngineHandler2.initEngIne(new GamePlayFragment$loadGame$1$1(gamePlayFragment, liveRoomInfo));
                    }
                }
                StringBuilder sb2 = new StringBuilder("loadGame: liveId = ");
                LiveRoomInfo liveInfo = gamePlayFragment.liveInfo;
                sb2.append(liveInfo != null ? Long.valueOf(liveInfo.getLiveId()) : null);
                sb2.append(", isInit = ");
                sb2.append(isInit);
                LogExt.logInfo("GamePlayFragment", sb2.toString());
                return;
            case 1:
                BaiShunGamePlayFragment baiShunGamePlayFragment = (BaiShunGamePlayFragment) basePartyFragment;
                LiveRoomInfo liveRoomInfo2 = (LiveRoomInfo) this.data;
                baiShunGamePlayFragment.liveRoomInfo = liveRoomInfo2;
                BaiShunGamePlayFragment.applyLiveInfo(baiShunGamePlayFragment, liveRoomInfo2);
                // The status update is skipped when the room carries no game status.
                Number gameStatus2 = liveRoomInfo2.getGameStatus();
                if (gameStatus2 != null) {
                    baiShunGamePlayFragment.updateGameStatus(gameStatus2.intValue());
                    return;
                }
                return;
            default:
                ZegoGameLoadState zegoGameLoadState = (ZegoGameLoadState) this.data;
                // The state's ordinal is mapped through the fragment's switch table. A null state
                // yields -1, which, like any index other than 1 or 2, only reaches the log at the
                // end.
                int stateIndex = zegoGameLoadState == null ? -1 : GamePlayFragment.WhenMappings.$EnumSwitchMapping$0[zegoGameLoadState.ordinal()];
                if (stateIndex != 1) {
                    if (stateIndex == 2) {
                        GamePlayFragment gamePlayFragment2 = (GamePlayFragment) basePartyFragment;
                        int zero = GamePlayFragment.ZERO;
                        gamePlayFragment2.updateVoiceMute();
                        LiveEngineManage liveEngineManage2 = LiveEngineManage.INSTANCE;
                        // Each component call fetches the engine again and is skipped when no
                        // engine is present; false is passed for both the top coin and the table
                        // ante components.
                        MiniGameEngineHandler gameEngineHandler3 = liveEngineManage2.getGameEngineHandler();
                        ZegoMiniGameEngine engine2 = gameEngineHandler3 != null ? gameEngineHandler3.getEngine() : null;
                        if (engine2 != null) {
                            engine2.setGameComponent("game_page_top_coin", false, GameResultCallback.TOP_COIN_CALLBACK);
                        }
                        MiniGameEngineHandler gameEngineHandler4 = liveEngineManage2.getGameEngineHandler();
                        ZegoMiniGameEngine engine3 = gameEngineHandler4 != null ? gameEngineHandler4.getEngine() : null;
                        if (engine3 != null) {
                            engine3.setGameComponent("table_ante", false, GameResultCallback.TABLE_ANTE_CALLBACK);
                        }
                        // The local state value is stored on the fragment as it stands; index 1
                        // records 1000001 instead.
                        gamePlayFragment2.localState = 1000002;
                        int i12 = gamePlayFragment2.localGameStatus;
                        // A localGameStatus of -1 is sent as 0, so updateGameStatus never receives
                        // -1 from here.
                        if (i12 == -1) {
                            i12 = 0;
                        }
                        gamePlayFragment2.updateGameStatus(i12);
                        // Load duration is the time since loadStartTime. For example, a start of
                        // 10000 ms and a current time of 12500 ms gives 2500, sent as the string
                        // "2500" to both the app tracker and Firebase Analytics.
                        long currentTimeMillis = System.currentTimeMillis() - gamePlayFragment2.loadStartTime;
                        TrackingUtils trackingUtils = TrackingUtils.INSTANCE;
                        trackingUtils.trackFragment(gamePlayFragment2, "party_game_load_duration", "click", TrackingUtils.addUserParams(MapsKt.mutableMapOf(new Pair[]{new Pair("time", String.valueOf(currentTimeMillis))})));
                        FirebaseAnalytics analytics = AnalyticsKt.getAnalytics(Firebase.INSTANCE);
                        AnalyticsLogger.logEvent(analytics, "zegoGameLoadDuration", BundleKt.bundleOf(new Pair[]{new Pair("time", String.valueOf(currentTimeMillis))}));
                        // Reports the game event with "1" here, while index 1 sends "0".
                        gamePlayFragment2.sendGameEvent(0, "1");
                    }
                } else {
                    GamePlayFragment gamePlayFragment3 = (GamePlayFragment) basePartyFragment;
                    gamePlayFragment3.localState = 1000001;
                    gamePlayFragment3.sendGameEvent(0, "0");
                }
                StringBuilder sb3 = new StringBuilder("onGameLoadStateUpdate: ");
                // The log casts to GamePlayFragment for every load state, which the mode 2
                // constructor guarantees.
                LiveRoomInfo liveInfo2 = ((GamePlayFragment) basePartyFragment).liveInfo;
                sb3.append(liveInfo2 != null ? Long.valueOf(liveInfo2.getLiveId()) : null);
                sb3.append(", gameLoadState = ");
                sb3.append(zegoGameLoadState);
                LogExt.logInfo("GamePlayFragment", sb3.toString());
                return;
        }
    }

    /**
     * Builds a mode 2 task for a load state update; a null state is handled in run by logging
     * only.
     */
    public GameLoadTask(ZegoGameLoadState zegoGameLoadState, GamePlayFragment gamePlayFragment) {
        this.mode = 2;
        this.data = zegoGameLoadState;
        this.fragment = gamePlayFragment;
    }
}
