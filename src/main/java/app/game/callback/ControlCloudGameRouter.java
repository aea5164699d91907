/*
 * Routes an engine result to one of three static handlers by the switchType that each constructor
 * fixes as 0, 1 or 2. The Object and String fields are reused with different meanings per
 * constructor, and onResult casts them back, so fields and cases must stay paired. Case 0 gives
 * a_2.a a ControlCloudGameResponse, case 1 gives a_2.y a String, and case 2 gives g_2.p a
 * LoginResponse.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.ZegoGameMode;
import im.zego.minigameengine.cloudgameimpl.a_2;
import im.zego.minigameengine.cloudgameimpl.g_2;
import im.zego.minigameengine.protocol.ServerProtocol;

/**
 * 根据 switchType 将回调结果转发给引擎的对应处理方法，
 * 各字段在不同 switchType 下保存不同类型的参数
 */
public final class ControlCloudGameRouter implements IZegoCommonCallback {
    public final int switchType;
    public final Object engineContext;
    public final String roomId;
    public final Object userName;
    public final Object gameId;

    /**
     * The cmd string is kept in engineContext, which has no field of its own; case 0 reads it back
     * from there.
     */
    public ControlCloudGameRouter(String roomId, String userName, String cmd, String gameId) {
        this.switchType = 0;
        this.roomId = roomId;
        this.userName = userName;
        this.engineContext = cmd;
        this.gameId = gameId;
    }

    public ControlCloudGameRouter(a_2 engineContext, String roomId, String userName, IZegoCommonCallback callback) {
        this.switchType = 1;
        this.engineContext = engineContext;
        this.roomId = roomId;
        this.userName = userName;
        this.gameId = callback;
    }

    /**
     * The fields are rearranged here: userName holds the g_2 engine, engineContext the callback,
     * gameId the game mode and roomId the user id. Case 2 in onResult undoes this mapping.
     */
    public ControlCloudGameRouter(g_2 engineImpl, IZegoCommonCallback preCallback, ZegoGameMode gameMode, String userId) {
        this.switchType = 2;
        this.userName = engineImpl;
        this.engineContext = preCallback;
        this.gameId = gameMode;
        this.roomId = userId;
    }

    @Override
    public final void onResult(int error, Object data) {
        switch (switchType) {
            case 0:
                a_2.a(roomId, (String) userName, (String) engineContext, (String) gameId, error,
                        (ServerProtocol.ControlCloudGameResponse) data);
                break;
            case 1:
                // data must be a String in this case; engineContext and gameId carry the a_2
                // instance and the callback from the second constructor.
                a_2.y((a_2) engineContext, roomId, (String) userName, (IZegoCommonCallback) gameId, error, (String) data);
                break;
            default:
                g_2.p((g_2) userName, (IZegoCommonCallback) engineContext,
                        (ZegoGameMode) gameId, roomId, error, (ServerProtocol.LoginResponse) data);
                break;
        }
    }
}
