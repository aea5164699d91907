/*
 * Receives Zego player callbacks and forwards them to one of several fragments chosen by kind.
 * Stream quality updates toggle a weak-signal view on the match or live video screen. Synced SEI
 * data from a played stream is decoded into a RecognizeModel and handed to a call or game-call
 * fragment on the main thread. Every override calls the base handler first, and kinds without a
 * match get only that base call.
 */
package com.ixleto.live.ui.live.fragment;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.ixleto.live.resp.back_resp.RecognizeModel;

import java.nio.charset.StandardCharsets;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.manager.LiveRoomState;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import kotlin.collections.CollectionsKt;

public final class PlayerEventHandler
        extends IZegoEventHandler {

    /**
     * For quality updates, 2 is the match fragment and 3 the live video fragment; for SEI data, 0
     * is the call fragment and 1 the game-call fragment. Each kind therefore handles only one of
     * the two callbacks.
     */
    public final int kind;
    public final BaseVbFragment fragment;

    public PlayerEventHandler(
            BaseVbFragment fragment,
            int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPlayerQualityUpdate(String s, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        switch (kind) {
            case 2:
                super.onPlayerQualityUpdate(s, zegoPlayStreamQuality);
                updateMatchSignal((LiveMatchFragment) fragment, s, zegoPlayStreamQuality);
                break;
            case 3:
                super.onPlayerQualityUpdate(s, zegoPlayStreamQuality);
                updateLiveSignal((LiveVideoFragment) fragment, s, zegoPlayStreamQuality);
                break;
            default:
                super.onPlayerQualityUpdate(s, zegoPlayStreamQuality);
                break;
        }
    }

    @Override
    public final void onPlayerSyncRecvSEI(String s, byte[] data) {
        switch (kind) {
            case 0:
                super.onPlayerSyncRecvSEI(s, data);
                handleCallSei((CallVideoFragment) fragment, s, data);
                break;
            case 1:
                super.onPlayerSyncRecvSEI(s, data);
                handleGameCallSei((GameCallVideoFragment) fragment, s, data);
                break;
            default:
                super.onPlayerSyncRecvSEI(s, data);
                break;
        }
    }

    // shows the weak-signal hint while the stream quality is in the bad levels
    static void updateMatchSignal(LiveMatchFragment fragment, String streamId, ZegoPlayStreamQuality quality) {
        // A null quality gives a null level, which is then looked up in badQualityLevels like any
        // other value.
        if (CollectionsKt.contains(LiveRoomState.badQualityLevels, quality != null ? quality.level : null)) {
            fragment.getBinding().llSignal.setVisibility(View.VISIBLE);
        } else {
            fragment.getBinding().llSignal.setVisibility(View.GONE);
        }
    }

    static void updateLiveSignal(LiveVideoFragment fragment, String streamId, ZegoPlayStreamQuality quality) {
        if (CollectionsKt.contains(LiveRoomState.badQualityLevels, quality != null ? quality.level : null)) {
            fragment.getBinding().llSignal.setVisibility(View.VISIBLE);
        } else {
            fragment.getBinding().llSignal.setVisibility(View.GONE);
        }
    }

    static void handleCallSei(CallVideoFragment fragment, String str, byte[] data) {
        // The SEI text is shown on the main thread, while the fragment still has its view.
        RecognizeModel model = parseSei(data);
        if (model != null) {
            // Parsing happens on the callback's thread; only the fragment call is posted.
            MAIN.post(() -> {
                if (fragment.getView() != null) {
                    fragment.onRecognizeResult(model);
                }
            });
        }
    }

    static void handleGameCallSei(GameCallVideoFragment fragment, String str, byte[] data) {
        RecognizeModel model = parseSei(data);
        if (model != null) {
            MAIN.post(() -> {
                if (fragment.getView() != null) {
                    fragment.onRecognizeResult(model);
                }
            });
        }
    }

    /**
     * A single handler bound to the main looper is shared by both SEI paths.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * The SEI bytes are a 9-character prefix and a RecognizeModel as JSON; a shorter payload, an
     * empty remainder or bad JSON gives null.
     */
    static RecognizeModel parseSei(byte[] data) {
        try {
            // Counting is in decoded characters, not bytes: a 12-character payload leaves a
            // 3-character body, and exactly 9 leaves an empty one.
            String body = new String(data, StandardCharsets.UTF_8).substring(9);
            if (TextUtils.isEmpty(body)) {
                return null;
            }
            return GsonUtils.fromJson(body, RecognizeModel.class);
        } catch (Exception e) {
            return null;
        }
    }
}
