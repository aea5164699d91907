/*
 * Forwards a result code and data, with the stored callback, to one of seven static handlers
 * picked by switchType. Cases 0 and 1 call overloads of a_2.a, chosen at compile time by casting
 * data to the start- or stop-publish response type. Cases 2 to 5 and the default pass data uncast
 * to g_2 methods.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.a_2;
import im.zego.minigameengine.cloudgameimpl.g_2;
import im.zego.minigameengine.protocol.ServerProtocol;

/**
 * 根据 switchType 将回调结果连同外部回调转发给引擎的对应处理方法
 */
public final class PublishStreamCallbackRouter implements IZegoCommonCallback {
    public final int switchType;
    public final IZegoCommonCallback callback;

    public PublishStreamCallbackRouter(int switchType, IZegoCommonCallback callback) {
        this.switchType = switchType;
        this.callback = callback;
    }

    @Override
    public final void onResult(int result, Object data) {
        switch (switchType) {
            case 0:
                // A data object of another type throws ClassCastException here and never reaches
                // a_2.a.
                a_2.a(callback, result, (ServerProtocol.StartPublishCloudGameStreamResponse) data);
                break;
            case 1:
                a_2.a(callback, result, (ServerProtocol.StopPublishCloudGameStreamResponse) data);
                break;
            case 2:
                g_2.b(callback, result, data);
                break;
            case 3:
                g_2.c(callback, result, data);
                break;
            case 4:
                g_2.e(callback, result, data);
                break;
            case 5:
                g_2.a(callback, result, data);
                break;
            default:
                g_2.d(callback, result, data);
                break;
        }
    }
}
