/*
 * Handles the H5 page's reply to a get-config request by writing the result string to the engine
 * log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 游戏配置回调
 *
 */
public final class GameConfigCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_get_config][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
