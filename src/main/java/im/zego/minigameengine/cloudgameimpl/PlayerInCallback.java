/*
 * Handles the H5 page's reply to a player-in request by writing the result string to the engine
 * log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 玩家进入游戏回调
 *
 */
public final class PlayerInCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_player_in][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
