/*
 * Handles the H5 page's reply to a gamer-status request by writing the result string to the engine
 * log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 玩家状态回调
 *
 */
public final class GamerStatusCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_gamer_status][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
