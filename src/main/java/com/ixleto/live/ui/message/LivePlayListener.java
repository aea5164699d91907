/*
 * Toggles MessageActivity's video card and stream cover in response to player events. The cover is
 * shown when playback stops, and either the first rendered video frame or the remote speaker
 * turning OPEN reveals the video card and hides the cover.
 */
package com.ixleto.live.ui.message;

import android.view.View;

import com.ixleto.live.resp.back_resp.InfoOtherResp;
import com.ixleto.live.utils.zego.listener.OnLivePlayListenerImpl;

import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;

import java.util.List;


public final class LivePlayListener extends OnLivePlayListenerImpl {
    public final MessageActivity activity;
    public final List items;

    public LivePlayListener(MessageActivity messageActivity, List list) {
        super();
        this.activity = messageActivity;
        this.items = list;
    }

    @Override
    public final void onPlayStop() {
        this.activity.getBinding().ivStreamCover.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onPlayerRenderVideoFirstFrame() {
        MessageActivity messageActivity = this.activity;
        // updateTopLayout runs only on the hidden-to-visible transition, so repeated frames or
        // speaker updates do not rebuild the top layout; it is also skipped while no other-user
        // info is loaded.
        if (messageActivity.getBinding().videoCard.getVisibility() != View.VISIBLE) {
            InfoOtherResp infoOtherResp = messageActivity.getOtherInfo();
            if (infoOtherResp != null) {
                messageActivity.updateTopLayout(infoOtherResp, this.items);
            }
        }
        messageActivity.getBinding().videoCard.setVisibility(View.VISIBLE);
        messageActivity.getBinding().ivStreamCover.setVisibility(View.GONE);
    }

    @Override
    public final void onRemoteSpeakerStateUpdate(ZegoRemoteDeviceState zegoRemoteDeviceState) {
        // Any speaker state other than OPEN leaves the views unchanged.
        if (zegoRemoteDeviceState != ZegoRemoteDeviceState.OPEN) return;
        MessageActivity messageActivity = this.activity;
        if (messageActivity.getBinding().videoCard.getVisibility() != View.VISIBLE) {
            InfoOtherResp infoOtherResp = messageActivity.getOtherInfo();
            if (infoOtherResp != null) {
                messageActivity.updateTopLayout(infoOtherResp, this.items);
            }
        }
        messageActivity.getBinding().videoCard.setVisibility(View.VISIBLE);
        messageActivity.getBinding().ivStreamCover.setVisibility(View.GONE);
    }
}
