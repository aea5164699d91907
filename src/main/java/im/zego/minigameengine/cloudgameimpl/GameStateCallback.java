/*
 * Handles the H5 page's reply to a game-state request by writing the result string to the engine
 * log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 游戏状态回调
 *
 */
public final class GameStateCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_game_state][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
