/*
 * Holds login-related context until a String result arrives, then forwards both to one of two
 * engine handlers. The first constructor sets switchType 0 and stores a ZegoMiniGameEngineImpl and
 * a ZegoGameUserInfo for accessOnConnectionResult. The second sets 1 and stores a
 * ZegoCloudGameEngine and an extra string for ZegoCloudGameEngine.b. engineManager and userInfo
 * are typed Object to hold either form, and onResult casts them back by switchType.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.ZegoGameUserInfo;
import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;
import im.zego.minigameengine.cloudgame.ZegoCloudGameEngine;

/**
 * 根据 switchType 将回调结果转发给引擎的对应处理方法
 */
public final class GameLoginCallbackRouter implements IZegoCommonCallback {
    public final int switchType;
    public final Object engineManager;
    public final IZegoCommonCallback startGameCallback;
    /**
     * Passed to both handlers as is.
     */
    public final long gameRoomID;
    public final String unusedStr;
    /**
     * A ZegoGameUserInfo when switchType is 0, and the extraInfo string when it is 1.
     */
    public final Object userInfo;

    public GameLoginCallbackRouter(ZegoMiniGameEngineImpl engineManager, long gameRoomID, String unusedStr,
            ZegoGameUserInfo userInfo, IZegoCommonCallback startGameCallback) {
        this.switchType = 0;
        this.engineManager = engineManager;
        this.gameRoomID = gameRoomID;
        this.unusedStr = unusedStr;
        this.userInfo = userInfo;
        this.startGameCallback = startGameCallback;
    }

    public GameLoginCallbackRouter(ZegoCloudGameEngine engineManager, IZegoCommonCallback startGameCallback,
            long gameRoomID, String unusedStr, String extraInfo) {
        this.switchType = 1;
        this.engineManager = engineManager;
        this.startGameCallback = startGameCallback;
        this.gameRoomID = gameRoomID;
        this.unusedStr = unusedStr;
        this.userInfo = extraInfo;
    }

    @Override
    public final void onResult(int error, Object data) {
        switch (switchType) {
            // data is cast to String in both cases, so a non-String result throws
            // ClassCastException before any handler runs.
            case 0:
                ZegoMiniGameEngineImpl.accessOnConnectionResult((ZegoMiniGameEngineImpl) engineManager, gameRoomID, unusedStr,
                        (ZegoGameUserInfo) userInfo, startGameCallback, error, (String) data);
                break;
            default:
                ZegoCloudGameEngine.b((ZegoCloudGameEngine) engineManager, startGameCallback, gameRoomID, unusedStr,
                        (String) userInfo, error, (String) data);
                break;
        }
    }
}
