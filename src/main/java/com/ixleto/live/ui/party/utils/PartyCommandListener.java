/*
 * Forwards each live command and its DataArgument to the PartyImListener held by the owning
 * PartyImProxy at call time. Replacing the listener on the proxy therefore takes effect from the
 * next command on, and a null listener drops the command. The command and argument are
 * null-checked before anything is forwarded.
 */
package com.ixleto.live.ui.party.utils;

import callback.PartyImListener;

import com.ixleto.live.im.manager.LiveCommandListener;
import com.ixleto.live.im.sfs.core.bean.DataArgument;
import kotlin.jvm.internal.Intrinsics;


public final class PartyCommandListener implements LiveCommandListener {
    public final PartyImProxy owner;

    public PartyCommandListener(PartyImProxy partyImProxy) {
        this.owner = partyImProxy;
    }

    @Override
    public final void onCommand(String command, DataArgument dataArgument) {
        PartyImProxy proxy = this.owner;
        Intrinsics.checkNotNullParameter(proxy, "this$0");
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(dataArgument, "argument");
        PartyImListener listener = proxy.listener;
        if (listener != null) {
            listener.onCommand(command, dataArgument);
        }
    }
}
