/*
 * Sends a result code and a String payload to a handler picked by switchType. Values 0 and 3 go to
 * CloudGameManager.discardResult, and 1, 2 and 4 go to CloudGameManager.ignoreResult. These are
 * static calls that do not use engineImpl; only other values use it, as the engine passed to
 * accessOnLeaveGameResult.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.CloudGameManager;
import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;

/**
 * 根据 switchType 将回调结果转发给引擎的对应处理方法
 */
public final class ZegoEngineResultRouter implements IZegoCommonCallback {
    public final int switchType;
    public final Object engineImpl;

    /**
     * engineImpl is a CloudGameManager for switchType 0..4 and must be a ZegoMiniGameEngineImpl for
     * any other value, or the cast in onResult fails.
     */
    public ZegoEngineResultRouter(Object engineImpl, int switchType) {
        this.engineImpl = engineImpl;
        this.switchType = switchType;
    }

    @Override
    public final void onResult(int result, Object data) {
        // The cast runs before the switch, so a non-String data throws ClassCastException for
        // every switchType.
        String roomId = (String) data;
        switch (switchType) {
            case 0:
                CloudGameManager.discardResult(result, roomId);
                break;
            case 1:
                CloudGameManager.ignoreResult(result, roomId);
                break;
            case 2:
                CloudGameManager.ignoreResult(result, roomId);
                break;
            case 3:
                CloudGameManager.discardResult(result, roomId);
                break;
            case 4:
                CloudGameManager.ignoreResult(result, roomId);
                break;
            default:
                ZegoMiniGameEngineImpl.accessOnLeaveGameResult((ZegoMiniGameEngineImpl) engineImpl, result, roomId);
                break;
        }
    }
}
