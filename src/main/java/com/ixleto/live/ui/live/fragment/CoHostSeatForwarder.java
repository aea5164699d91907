/*
 * Sits between a co-host seat source and a spectator fragment. Each seat update is passed on to
 * the wrapped listener, stored on the fragment and redrawn through the fragment's co-host UI
 * proxy, in that order.
 */
package com.ixleto.live.ui.live.fragment;

import com.ixleto.live.ui.live.bean.CoHostSeatBean;
import com.ixleto.live.ui.live.proxy.CoHostSpectatorUiProxy;

import app.live.listener.OnlyLiveCallListener;

public final class CoHostSeatForwarder implements OnlyLiveCallListener {
    public final LiveSpectatorFragment fragment;
    public final OnlyLiveCallListener listener;

    public CoHostSeatForwarder(LiveSpectatorFragment liveSpectatorFragment, OnlyLiveCallListener onlyLiveCallListener) {
        this.fragment = liveSpectatorFragment;
        this.listener = onlyLiveCallListener;
    }

    @Override // app.live.listener.OnlyLiveCallListener
    public final void onSeatUpdated(CoHostSeatBean coHostSeatBean) {
        LiveSpectatorFragment fragment = this.fragment;
        // nothing to forward when there was no seat and there still is none
        if (fragment.getCoHostSeat() == null && coHostSeatBean == null) {
            return;
        }
        // The wrapped listener sees the new seat before the fragment stores it, so during that
        // call getCoHostSeat still returns the previous seat; a null update that follows a seat
        // clears it.
        this.listener.onSeatUpdated(coHostSeatBean);
        fragment.setCoHostSeat(coHostSeatBean);
        fragment.getMCoHostUiProxy().updateSeat(false, fragment.getCoHostSeat());
    }
}
