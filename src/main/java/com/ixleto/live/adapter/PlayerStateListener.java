/*
 * Relays Zego player events for one live-broadcast view holder into the holder's remote-user view.
 * The first rendered frame and an open remote speaker fade it in. A closed speaker or a failed
 * stop fades it out, and a stop hides it at once. Play start and quality updates leave the view
 * unchanged.
 */
package com.ixleto.live.adapter;

import android.view.View;

import com.ixleto.live.utils.zego.listener.OnLivePlayListenerImpl;

import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;
import im.zego.zegoexpress.entity.ZegoPlayStreamQuality;

import org.json.JSONObject;

public final class PlayerStateListener extends OnLivePlayListenerImpl {

    public final LiveBroadAdapter.PlayViewHolder holder;

    public PlayerStateListener(LiveBroadAdapter.PlayViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPlayStart() {
    }

    @Override
    public final void onPlayStop() {
        LiveBroadAdapter.PlayViewHolder playViewHolder = this.holder;
        // Setting GONE directly skips the fade, so the view vanishes immediately when playback
        // stops.
        playViewHolder.binding.remoteUserView.setVisibility(View.GONE);
    }

    @Override
    public final void onPlayerQualityUpdate(String str, ZegoPlayStreamQuality zegoPlayStreamQuality) {
        ZegoStreamQualityLevel zegoStreamQualityLevel;
        if (!(zegoPlayStreamQuality == null || (zegoStreamQualityLevel = zegoPlayStreamQuality.level) == null)) {
            zegoStreamQualityLevel.ordinal();
        }
    }

    @Override
    public final void onPlayerRenderVideoFirstFrame() {
        LiveBroadAdapter.PlayViewHolder playViewHolder = this.holder;
        LiveBroadAdapter.PlayViewHolder.fadeIn(playViewHolder);
    }

    @Override
    public final void onPlayerStateUpdate(ZegoPlayerState zegoPlayerState, int errorCode, JSONObject jSONObject) {
        // Only the NO_PLAY state with a non-zero error code fades the view out; NO_PLAY with code
        // 0, or any other state, leaves it as it is.
        if (zegoPlayerState != ZegoPlayerState.NO_PLAY || errorCode == 0) {
        } else {
            LiveBroadAdapter.PlayViewHolder.fadeOut(this.holder);
        }
    }

    @Override
    public final void onRemoteSpeakerStateUpdate(ZegoRemoteDeviceState zegoRemoteDeviceState) {
        if (zegoRemoteDeviceState == ZegoRemoteDeviceState.OPEN) {
            LiveBroadAdapter.PlayViewHolder.fadeIn(this.holder);
        } else {
            LiveBroadAdapter.PlayViewHolder.fadeOut(this.holder);
        }
    }
}
