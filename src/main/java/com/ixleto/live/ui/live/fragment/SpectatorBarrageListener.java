/*
 * Bridges barrage events from the spectator screen to the fragment. Public-screen messages go to
 * the view model to be sent, and the barrage info action opens the VIP barrage popup with a
 * callback object that holds the fragment.
 */
package com.ixleto.live.ui.live.fragment;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.ixleto.live.im.sfs.bean.live.LivePublicScreenMessage;
import com.ixleto.live.popup.VipBarrageWhatPopup;
import com.ixleto.live.viewmodel.live.LiveVideoViewModel;

import app.live.listener.BarrageEventListener;

public final class SpectatorBarrageListener implements BarrageEventListener {
    public final LiveSpectatorFragment fragment;

    public SpectatorBarrageListener(LiveSpectatorFragment liveSpectatorFragment) {
        this.fragment = liveSpectatorFragment;
    }

    @Override
    public final void onPublicMessage(LivePublicScreenMessage livePublicScreenMessage) {
        ((LiveVideoViewModel) this.fragment.getViewModel()).sendPublicMessage(livePublicScreenMessage);
    }

    @Override
    public final void onBarrageWhat() {
        VipBarrageWhatPopup.Companion companion = VipBarrageWhatPopup.companion;
        LiveSpectatorFragment liveSpectatorFragment = this.fragment;
        // requireContext throws IllegalStateException if the fragment is detached when this action
        // fires.
        Context requireContext = liveSpectatorFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The popup is shown with true as its flag, together with a new callback object bound to
        // this fragment.
        companion.showPop(requireContext, true, new LiveSpectatorFragment$initListener$2$17$onBarrageWhat$1(liveSpectatorFragment));
    }
}
