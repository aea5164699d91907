/*
 * Handles the H5 page's reply to a robot-setting request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 机器人设置回调
 *
 */
public final class RobotSettingCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_engine_robot_setting][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
