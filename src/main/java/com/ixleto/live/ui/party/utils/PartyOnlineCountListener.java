/*
 * Relays each result code unchanged to onResultCode on the owning PartyImProxy's current listener,
 * and drops it when the listener is null.
 */
package com.ixleto.live.ui.party.utils;

import callback.PartyImListener;

import com.ixleto.live.im.manager.ResultCodeListener;
import kotlin.jvm.internal.Intrinsics;


public final class PartyOnlineCountListener implements ResultCodeListener {
    public final PartyImProxy owner;

    public PartyOnlineCountListener(PartyImProxy partyImProxy) {
        this.owner = partyImProxy;
    }

    @Override
    public final void onResultCode(int code) {
        PartyImProxy proxy = this.owner;
        Intrinsics.checkNotNullParameter(proxy, "this$0");
        PartyImListener listener = proxy.listener;
        if (listener != null) {
            listener.onResultCode(code);
        }
    }
}
