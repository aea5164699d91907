/*
 * Handles the H5 page's reply to a game-destroy request by writing the result string to the engine
 * log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 游戏销毁回调
 *
 */
public final class GameDestroyCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_destroy][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
