/*
 * Handles the H5 page's reply to a change-sound-volume request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 音量变化回调
 *
 */
public final class SoundVolumeCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_change_game_sound_volume][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );
    }
}
