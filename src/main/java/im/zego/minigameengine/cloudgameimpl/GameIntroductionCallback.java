/*
 * Handles the H5 page's reply to a game-introduction request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 游戏介绍回调
 *
 */
public final class GameIntroductionCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_engine_game_introduction][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
