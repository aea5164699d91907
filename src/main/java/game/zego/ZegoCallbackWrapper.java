/*
 * Adapts an IZegoCommonCallback result into a call on a static ZegoCloudGameEngine method. It
 * passes along the engine, the wrapped callback and the game id, user id and token that were fixed
 * at construction.
 */
package game.zego;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgame.ZegoCloudGameEngine;

public final class ZegoCallbackWrapper implements IZegoCommonCallback {
    public final int mode;
    public final ZegoCloudGameEngine engine;
    public final IZegoCommonCallback callback;
    public final String gameId;
    public final String userId;
    public final String token;
    public ZegoCallbackWrapper(ZegoCloudGameEngine engine, IZegoCommonCallback callback, String gameId, String userId, String token, int mode) {
        this.mode = mode;
        this.engine = engine;
        this.callback = callback;
        this.gameId = gameId;
        this.userId = userId;
        this.token = token;
    }

    @Override
    public final void onResult(int code, Object payload) {
        // Mode 0 forwards to ZegoCloudGameEngine.a and any other mode to d. The payload must be a
        // String or null, or the cast throws ClassCastException.
        switch (mode) {
            case 0:
                ZegoCloudGameEngine.a(engine, callback, gameId, userId, token, code, (String) payload);
                break;
            default:
                ZegoCloudGameEngine.d(engine, callback, gameId, userId, token, code, (String) payload);
                break;
        }
    }
}
