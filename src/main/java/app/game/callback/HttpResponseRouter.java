package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.g_2;
import im.zego.minigameengine.callback.JSResultCallback;
import im.zego.minigameengine.protocol.a_2;
import im.zego.minigameengine.utils.ZegoHttpCallback;

/**
 * 根据 switchType 把 HTTP 响应交给协议层的对应解析方法
 */
public final class HttpResponseRouter implements JSResultCallback, ZegoHttpCallback {
    public final int switchType;
    public final IZegoCommonCallback callback;

    public HttpResponseRouter(int switchType, IZegoCommonCallback callback) {
        this.switchType = switchType;
        this.callback = callback;
    }

    @Override
    public final void onResult(String data) {
        // The JSResultCallback path ignores switchType and always uses g_2.a.
        g_2.a(callback, data);
    }

    @Override
    public final void onResponse(int error, String data) {
        // There is no case 0, so 0 and any value outside 1..8 both reach a_2.e.
        switch (switchType) {
            case 1:
                a_2.b(callback, error, data);
                break;
            case 2:
                a_2.i(callback, error, data);
                break;
            case 3:
                a_2.d(callback, error, data);
                break;
            case 4:
                a_2.a(callback, error, data);
                break;
            case 5:
                a_2.c(callback, error, data);
                break;
            case 6:
                a_2.g(callback, error, data);
                break;
            case 7:
                a_2.f(callback, error, data);
                break;
            case 8:
                a_2.h(callback, error, data);
                break;
            default:
                a_2.e(callback, error, data);
                break;
        }
    }
}
