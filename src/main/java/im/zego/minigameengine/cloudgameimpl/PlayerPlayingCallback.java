/*
 * Handles the H5 page's reply to a player-playing request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 玩家游戏中回调
 *
 */
public final class PlayerPlayingCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_player_playing][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
