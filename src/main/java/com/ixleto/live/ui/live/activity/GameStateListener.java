/*
 * Game listener for the spectator screen: when the game closes, it finishes the activity if the
 * activity reports itself closed, and it ignores readiness.
 */
package com.ixleto.live.ui.live.activity;

import com.ixleto.live.ui.game.GameEventListener;

public final class GameStateListener implements GameEventListener {

    public final LiveSpectatorActivity activity;

    public GameStateListener(LiveSpectatorActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGameClosed() {
        LiveSpectatorActivity liveSpectatorActivity = this.activity;
        // An activity that is not closed keeps running after the game closes.
        if (liveSpectatorActivity.isClosed()) {
            liveSpectatorActivity.finish();
        }
    }

    @Override
    public final void onGameReady() {
    }
}
