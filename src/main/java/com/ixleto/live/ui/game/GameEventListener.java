/*
 * Callback contract for a game becoming ready or being closed.
 */
package com.ixleto.live.ui.game;

public interface GameEventListener {
    void onGameReady();

    void onGameClosed();
}
