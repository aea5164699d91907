/*
 * Receives the H5 page's reply to a common action request and writes the result, under a fixed
 * request tag, to the engine log.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 替代操作请求回调
 *
 */
public final class ActionRequestAltCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage("[handH5Request][zego_game_common_action_request][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
