/*
 * Handles the H5 page's reply to a common action request by logging its result string under the
 * engine implementation's log tag; nothing else happens.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 操作请求回调
 *
 */
public final class ActionRequestCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_action_request][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
