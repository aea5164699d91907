/*
 * Holds the room id, the user id and the nullable PartyImListener that the party IM forwarder
 * classes read on each event; all three fields can be reassigned after construction.
 */
package com.ixleto.live.ui.party.utils;

import callback.PartyImListener;

public final class PartyImProxy {
    public long roomId;
    public long userId;
    public PartyImListener listener;

    public PartyImProxy(long roomId, long userId, PartyImListener partyImListener) {
        this.roomId = roomId;
        this.userId = userId;
        this.listener = partyImListener;
    }

    public static final PartyImProxy$Companion companion = new PartyImProxy$Companion(null);
}
