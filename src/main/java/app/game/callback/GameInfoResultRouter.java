/*
 * Keeps start-game context until onResult fires, then hands it with the result to an a_2 handler.
 * The first constructor sets switchType 0 and stores a GetGameInfoResponse, which a_2.A later
 * receives along with StartCloudGameData. The second sets 1 and stores a HashMap, which a_2.n
 * receives along with a GetGameInfoResponse. gameId, roomId and startGameCallback pass through
 * unchanged in both cases.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.cloudgameimpl.a_2;
import im.zego.minigameengine.protocol.ServerProtocol;

import java.util.HashMap;

/**
 * 根据 switchType 将回调结果转发给引擎的对应处理方法
 */
public final class GameInfoResultRouter implements IZegoCommonCallback {
    public final int switchType;
    public final a_2 engineManager;
    /**
     * Holds a GetGameInfoResponse when switchType is 0 and a HashMap when it is 1; onResult casts
     * it back on that basis.
     */
    public final Object cloudGameCallback;
    public final String gameId;
    public final String roomId;
    public final IZegoCommonCallback startGameCallback;

    public GameInfoResultRouter(a_2 engineManager, ServerProtocol.GetGameInfoResponse cloudGameCallback,
            String gameId, String roomId, IZegoCommonCallback startGameCallback) {
        this.switchType = 0;
        this.engineManager = engineManager;
        this.cloudGameCallback = cloudGameCallback;
        this.gameId = gameId;
        this.roomId = roomId;
        this.startGameCallback = startGameCallback;
    }

    /**
     * Overload resolution picks this constructor when the second argument is a String, giving
     * switchType 1.
     */
    public GameInfoResultRouter(a_2 engineManager, String gameId, String roomId,
            HashMap cloudGameCallback, IZegoCommonCallback startGameCallback) {
        this.switchType = 1;
        this.engineManager = engineManager;
        this.gameId = gameId;
        this.roomId = roomId;
        this.cloudGameCallback = cloudGameCallback;
        this.startGameCallback = startGameCallback;
    }

    @Override
    public final void onResult(int error, Object data) {
        switch (switchType) {
            case 0:
                // Both the info response stored at construction and the incoming
                // StartCloudGameData are passed, so the handler gets the earlier game info and the
                // new start result together.
                a_2.A(engineManager, (ServerProtocol.GetGameInfoResponse) cloudGameCallback, gameId, roomId,
                        startGameCallback, error, (ServerProtocol.StartCloudGameResponse.StartCloudGameData) data);
                break;
            default:
                a_2.n(engineManager, gameId, roomId, (HashMap) cloudGameCallback, startGameCallback, error,
                        (ServerProtocol.GetGameInfoResponse) data);
                break;
        }
    }
}
