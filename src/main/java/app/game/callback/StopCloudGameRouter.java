/*
 * Forwards a result to one of three static a_2 handlers that take only the error code and the
 * data. 0 goes to a_2.d and 1 to a_2.f, both with data as a String. Any other value goes to a_2.a,
 * with data as a StopCloudGameResponse. No engine or callback is stored.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.a_2;
import im.zego.minigameengine.protocol.ServerProtocol;

/**
 * 根据 switchType 将回调结果转发给引擎的对应静态处理方法
 */
public final class StopCloudGameRouter implements IZegoCommonCallback {
    public final int switchType;

    public StopCloudGameRouter(int switchType) {
        this.switchType = switchType;
    }

    @Override
    public final void onResult(int error, Object data) {
        switch (switchType) {
            case 0:
                a_2.d(error, (String) data);
                break;
            case 1:
                a_2.f(error, (String) data);
                break;
            default:
                a_2.a(error, (ServerProtocol.StopCloudGameResponse) data);
                break;
        }
    }
}
