/*
 * Handles the H5 page's reply to a player-ready request by writing the result string to the engine
 * log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 玩家准备完成回调
 *
 */
public final class PlayerReadyCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_player_ready][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
