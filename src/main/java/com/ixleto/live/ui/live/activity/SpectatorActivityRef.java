/*
 * Holds a reference to the live spectator activity and does nothing else.
 */
package com.ixleto.live.ui.live.activity;

public final class SpectatorActivityRef {

    public final LiveSpectatorActivity activity;

    public SpectatorActivityRef(LiveSpectatorActivity activity) {
        this.activity = activity;
    }
}
