/*
 * Passes each sent live message to the owning PartyImProxy's current listener, and drops it when
 * none is set. Unlike the other forwarders, this one does not null-check the message before
 * passing it on.
 */
package com.ixleto.live.ui.party.utils;

import callback.PartyImListener;

import com.ixleto.live.im.manager.LiveMessageSendListener;
import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;
import kotlin.jvm.internal.Intrinsics;


public final class PartyLiveMessageListener implements LiveMessageSendListener {
    public final PartyImProxy owner;

    public PartyLiveMessageListener(PartyImProxy partyImProxy) {
        this.owner = partyImProxy;
    }

    @Override
    public final void onSend(SendLiveMessage sendLiveMessage) {
        PartyImProxy proxy = this.owner;
        Intrinsics.checkNotNullParameter(proxy, "this$0");
        PartyImListener listener = proxy.listener;
        if (listener != null) {
            listener.onLiveMessage(sendLiveMessage);
        }
    }
}
