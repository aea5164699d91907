/*
 * Handles the H5 page's reply to a video-orientation request by writing the result string to the
 * engine log under a fixed tag.
 */
package im.zego.minigameengine.cloudgameimpl;

import im.zego.minigameengine.callback.JSResultCallback;

/**
 * 视频方向回调
 *
 */
public final class VideoOrientationCallback implements JSResultCallback {
    @Override
    public void onResult(String result) {
        EngineLogger.logMessage(
                "[handH5Request][zego_game_common_video_orientation][response] result:",
                result,
                "ZegoMiniGameEngineImpl"
        );

    }
}
