/*
 * Serves two callback interfaces with one object. As a ZegoHttpCallback, it hands each HTTP error
 * code and body to one of nine ProtocolHandler parsers picked by switchType, passing the stored
 * IZegoCommonCallback along. As a JSResultCallback, it sends the JS string to
 * onUnloadMessageResult. Both switchType and callback are fixed at construction, so one instance
 * stands for a single kind of response.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;
import im.zego.minigameengine.callback.JSResultCallback;
import im.zego.minigameengine.protocol.ProtocolHandler;
import im.zego.minigameengine.utils.ZegoHttpCallback;

/**
 * 根据 switchType 把 HTTP 响应交给协议层的对应解析方法
 */
public final class HttpResponseRouter implements JSResultCallback, ZegoHttpCallback {
    public final int switchType;
    public final IZegoCommonCallback callback;

    /**
     * callback is the only downstream target, and both interface paths hand it on unchanged.
     */
    public HttpResponseRouter(int switchType, IZegoCommonCallback callback) {
        this.switchType = switchType;
        this.callback = callback;
    }

    @Override
    public final void onResult(String data) {
        // The JSResultCallback path ignores switchType and always uses onUnloadMessageResult.
        ZegoMiniGameEngineImpl.onUnloadMessageResult(callback, data);
    }

    @Override
    public final void onResponse(int error, String data) {
        // There is no case 0, so 0 and any value outside 1..8 both reach handleStartGameResponse.
        switch (switchType) {
            case 1:
                ProtocolHandler.handleGameListResponse(callback, error, data);
                break;
            case 2:
                ProtocolHandler.handleControlCloudGameResponse(callback, error, data);
                break;
            case 3:
                ProtocolHandler.handleStartCloudGameResponse(callback, error, data);
                break;
            case 4:
                ProtocolHandler.handleGameInfoResponse(callback, error, data);
                break;
            case 5:
                ProtocolHandler.handleLoginResponse(callback, error, data);
                break;
            case 6:
                ProtocolHandler.handleStopCloudGameResponse(callback, error, data);
                break;
            case 7:
                ProtocolHandler.handleStartPublishCloudGameStreamResponse(callback, error, data);
                break;
            case 8:
                ProtocolHandler.handleStopPublishCloudGameStreamResponse(callback, error, data);
                break;
            default:
                ProtocolHandler.handleStartGameResponse(callback, error, data);
                break;
        }
    }
}
