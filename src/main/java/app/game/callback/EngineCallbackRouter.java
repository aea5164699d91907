/*
 * Forwards an engine result, along with the caller's callback, to one of three static handlers
 * picked by the switchType passed in. For 0, a String goes to a_2.l, and for 1, a
 * StopCloudGameResponse goes to a_2.v; both treat engineImpl as an a_2. Any other value sends an
 * Integer to ZegoCloudGameEngine.c, with engineImpl as a ZegoCloudGameEngine.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.a_2;
import im.zego.minigameengine.cloudgame.ZegoCloudGameEngine;
import im.zego.minigameengine.protocol.ServerProtocol;

/**
 * 根据 switchType 将回调结果连同外部回调转发给引擎的对应处理方法
 */
public final class EngineCallbackRouter implements IZegoCommonCallback {
    public final int switchType;
    public final Object engineImpl;
    public final IZegoCommonCallback callback;

    /**
     * switchType is a free argument here, so the caller must pass an engineImpl whose type matches
     * it, or the cast in onResult throws.
     */
    public EngineCallbackRouter(IZegoCommonCallback callback, int switchType, Object engineImpl) {
        this.switchType = switchType;
        this.engineImpl = engineImpl;
        this.callback = callback;
    }

    @Override
    public final void onResult(int result, Object data) {
        switch (switchType) {
            case 0:
                a_2.l((a_2) engineImpl, callback, result, (String) data);
                break;
            case 1:
                a_2.v((a_2) engineImpl, callback, result, (ServerProtocol.StopCloudGameResponse) data);
                break;
            default:
                ZegoCloudGameEngine.c((ZegoCloudGameEngine) engineImpl, callback, result, (Integer) data);
                break;
        }
    }
}
