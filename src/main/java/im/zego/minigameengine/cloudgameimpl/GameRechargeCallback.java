/*
 * Handles the H5 page's reply to a game-recharge request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 游戏充值回调
 *
 */
public final class GameRechargeCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_recharge][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
