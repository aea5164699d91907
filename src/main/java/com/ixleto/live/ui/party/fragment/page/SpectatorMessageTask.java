/*
 * Defers a room switch on the spectator page. run fetches the fragment's room control only when it
 * executes, not at construction, and passes the stored code, value and text to switchRoom.
 */
package com.ixleto.live.ui.party.fragment.page;

import com.ixleto.live.ui.party.utils.RoomControlProxy;

public final class SpectatorMessageTask implements Runnable {
    public final long value;
    public final int code;
    public final String text;
    public final PartySpectatorPageFragment fragment;

    public SpectatorMessageTask(PartySpectatorPageFragment partySpectatorPageFragment, long j, int i, String str) {
        this.fragment = partySpectatorPageFragment;
        this.value = j;
        this.code = i;
        this.text = str;
    }

    @Override
    public final void run() {
        RoomControlProxy proxy = this.fragment.getRoomControl();
        proxy.switchRoom(this.code, this.value, this.text);
    }
}
