/*
 * Handles the H5 page's reply to a play-game-sound request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 游戏音效回调
 *
 */
public final class GameSoundCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_play_game_sound][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
