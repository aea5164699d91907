/*
 * Forwards one IZegoCommonCallback result to one of two static g_2 handlers, with switchType fixed
 * by the constructor that built the object. The preload constructor sets 0, and the result goes to
 * g_2.u as a GetGameInfoResponse. The other constructor sets 1, and the result goes to g_2.c as a
 * Boolean. callback is kept as an Object and cast back in onResult.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.IZegoPreloadGameCallback;
import im.zego.minigameengine.cloudgameimpl.g_2;
import im.zego.minigameengine.protocol.ServerProtocol;

/**
 * 根据 switchType 将回调结果转发给引擎的对应处理方法
 */
public final class CloudGameResultRouter implements IZegoCommonCallback {
    public final int switchType;
    public final g_2 engineManager;
    /**
     * Holds an IZegoPreloadGameCallback when switchType is 0 and an IZegoCommonCallback when it is
     * 1; only the constructors keep that pairing.
     */
    public final Object callback;
    public final String gameId;

    public CloudGameResultRouter(g_2 engineManager, String gameId, IZegoPreloadGameCallback callback) {
        this.switchType = 0;
        this.engineManager = engineManager;
        this.gameId = gameId;
        this.callback = callback;
    }

    public CloudGameResultRouter(IZegoCommonCallback callback, g_2 engineManager, String gameId) {
        this.switchType = 1;
        this.engineManager = engineManager;
        this.gameId = gameId;
        this.callback = callback;
    }

    @Override
    public final void onResult(int error, Object data) {
        switch (switchType) {
            case 0:
                // data must be a GetGameInfoResponse or null here; any other type throws
                // ClassCastException.
                g_2.u(engineManager, gameId, (IZegoPreloadGameCallback) callback, error, (ServerProtocol.GetGameInfoResponse) data);
                break;
            default:
                g_2.c(engineManager, (IZegoCommonCallback) callback, gameId, error, (Boolean) data);
                break;
        }
    }
}
