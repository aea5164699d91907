/*
 * Result callback passed to the Zego mini game engine when game components are set, with one
 * shared instance per component, told apart by mode.
 */
package com.ixleto.live.ui.party.fragment.game;

import im.zego.minigameengine.IZegoCommonCallback;

public final class GameResultCallback implements IZegoCommonCallback {
    public static final GameResultCallback TOP_COIN_CALLBACK = new GameResultCallback(0);
    public static final GameResultCallback TABLE_ANTE_CALLBACK = new GameResultCallback(1);
    public final int mode;

    public GameResultCallback(int mode) {
        this.mode = mode;
    }

    @Override // im.zego.minigameengine.IZegoCommonCallback
    public final void onResult(int code, Object obj) {
        Boolean bool = (Boolean) obj;
    }
}
