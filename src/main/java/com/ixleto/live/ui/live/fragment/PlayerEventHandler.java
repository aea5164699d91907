package com.ixleto.live.ui.live.fragment;

import androidx.lifecycle.ViewModelKt;

import com.ixleto.live.common.mvvm.base2.BaseVbFragment;
import com.ixleto.live.databinding.FragmentJustLiveBinding;
import com.ixleto.live.databinding.FragmentJustStartBinding;
import com.ixleto.live.manager.LiveRoomState;

import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;
import kotlin.collections.CollectionsKt;

/**
 * One Zego event handler shared by several fragments; kind selects which fragment-specific work
 * follows the base callback, and fragment must be of the type that kind casts to.
 */
public final class PlayerEventHandler
        extends IZegoEventHandler {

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
        // Kind 2 drives the match screen's signal hint and kind 3 the live screen's; other kinds
        // only run the base callback.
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
        // Kind 0 and 1 pass SEI data to the call and game-call fragments; other kinds ignore it.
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
        // A null quality gives a null level, which shows the hint only if the bad-level list
        // contains null.
        if (CollectionsKt.contains(LiveRoomState.badQualityLevels, quality != null ? quality.level : null)) {
            ((FragmentJustStartBinding) fragment.getBinding()).llSignal.setVisibility(0);
        } else {
            ((FragmentJustStartBinding) fragment.getBinding()).llSignal.setVisibility(8);
        }
    }

    static void updateLiveSignal(LiveVideoFragment fragment, String streamId, ZegoPlayStreamQuality quality) {
        if (CollectionsKt.contains(LiveRoomState.badQualityLevels, quality != null ? quality.level : null)) {
            ((FragmentJustLiveBinding) fragment.getBinding()).llSignal.setVisibility(0);
        } else {
            ((FragmentJustLiveBinding) fragment.getBinding()).llSignal.setVisibility(8);
        }
    }

    static void handleCallSei(CallVideoFragment fragment, String str, byte[] data) {
        // The SEI bytes are handled in a coroutine on the view model scope, so work continues
        // through view recreation and ends when the view model is cleared.
        io.grpc.alts.internal.d0_2.u(ViewModelKt.getViewModelScope(fragment.getViewModel()), null, null,
                new CallVideoFragment$mEventHandler$1$onPlayerSyncRecvSEI$1(data, fragment, null), 3);
    }

    static void handleGameCallSei(GameCallVideoFragment fragment, String str, byte[] data) {
        io.grpc.alts.internal.d0_2.u(ViewModelKt.getViewModelScope(fragment.getViewModel()), null, null,
                new GameCallVideoFragment$mEventHandler$1$onPlayerSyncRecvSEI$1(data, fragment, null), 3);
    }
}
