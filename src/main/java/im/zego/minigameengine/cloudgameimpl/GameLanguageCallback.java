/*
 * Handles the H5 page's reply to a game-language request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 游戏语言回调
 *
 */
public final class GameLanguageCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_language][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
