/*
 * Observes the cloud game's render view and acts only on the first rendered frame. At that point
 * it notifies the CloudGameManager's engine handler, if one is set, and reports a
 * cloudGameFirstFrame event. Per-frame bitmaps are ignored.
 */
package im.zego.minigameengine.cloudgameimpl;

import android.graphics.Bitmap;

import com.tencent.tcr.sdk.api.view.TcrRenderView;

import im.zego.minigameengine.cloudgame.IZegoCloudGameEngineHandler;
import im.zego.minigameengine.support.GameReporter;

/**
 * 云游戏渲染视图观察者
 *
 */
public final class RenderViewObserver implements TcrRenderView.Observer {
    // 云游戏管理器
    public final CloudGameManager mEngine;

    public RenderViewObserver(CloudGameManager cloudGame) {
        mEngine = cloudGame;
    }

    @Override
    public void onFrame(Bitmap bitmap) {
    }

    @Override
    public void onFirstFrameRendered() {
        // 回调首帧渲染
        IZegoCloudGameEngineHandler handler = mEngine.engineHandler;
        if (handler != null) {
            handler.onCloudGameFirstFrame();
        }

        GameReporter.report("cloudGameFirstFrame",
                new Object[]{"event", "cloudGameFirstFrame"}
        );


    }
}
