package com.ixleto.live.ui.party.fragment.page;

import com.ixleto.live.ui.party.utils.RoomControlProxy;

/**
 * Runs a room switch on the game spectator page once the page is ready (kind 0, the only kind
 * the app builds). The merged SSL-handshake-timeout branch of the shaded netty library it once
 * shared this class with is not part of the app and was left out.
 */
public final class HandshakeTimeoutTask implements Runnable {
    // 0: spectator page event
    public final int kind;
    public final Object target;
    public final long value;
    public final Object extra;

    public HandshakeTimeoutTask(PartyGameSpectatorPageFragment partyGameSpectatorPageFragment, long j, String str) {
        this.kind = 0;
        this.target = partyGameSpectatorPageFragment;
        this.value = j;
        this.extra = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long j = this.value;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0: {
                RoomControlProxy proxy = ((PartyGameSpectatorPageFragment) obj2).getRoomControl();
                proxy.switchRoom(5, j, (String) obj);
                return;
            }
        }
    }
}
