/*
 * Connects barrage events to LiveVideoFragment: the help click opens the VIP barrage explanation
 * popup, and each public-screen message is sent through the fragment's view model.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage;
import com.ixleto.live.popup.VipBarrageWhatPopup;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

import app.live.listener.BarrageEventListener;

public final class LiveVideoBarrageListener implements BarrageEventListener {
    public final LiveVideoFragment fragment;

    public LiveVideoBarrageListener(LiveVideoFragment liveVideoFragment) {
        this.fragment = liveVideoFragment;
    }

    @Override // app.live.listener.BarrageEventListener
    public final void onBarrageWhatClick() {
        VipBarrageWhatPopup.Companion companion = VipBarrageWhatPopup.Companion;
        LiveVideoFragment liveVideoFragment = this.fragment;
        Context requireContext = liveVideoFragment.requireContext();
        // showPop gets false and a callback object that wraps the fragment so the popup can call
        // back into it.
        companion.showPop(requireContext, false, new LiveVideoFragment$initListener$1$12$onBarrageWhat$1(liveVideoFragment));
    }

    @Override // app.live.listener.BarrageEventListener
    public final void onPublicMessage(LivePublicScreenMessage livePublicScreenMessage) {
        ((LiveVideoViewModel) this.fragment.getMViewModel()).sendPublicMessage(livePublicScreenMessage);
    }
}
