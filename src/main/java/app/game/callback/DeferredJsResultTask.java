/*
 * A Runnable that hands a JS result callback and a channel string to the engine. dispatchMode 0
 * calls accessSendMessageFromGameCallback and any other value calls
 * accessSendMessageToGameCallback. All inputs are fixed at construction.
 */
package app.game.callback;

import im.zego.minigameengine.cloudgameimpl.ZegoMiniGameEngineImpl;
import im.zego.minigameengine.callback.JSResultCallback;

// 根据 dispatchMode 调用引擎的对应方法
public final class DeferredJsResultTask implements Runnable {
    public final int dispatchMode;
    public final ZegoMiniGameEngineImpl engine;
    public final JSResultCallback result;
    public final String channel;

    /**
     * channel comes before result in these arguments, and both targets also take engine, channel,
     * result in that order.
     */
    public DeferredJsResultTask(ZegoMiniGameEngineImpl engine, String channel, JSResultCallback result, int dispatchMode) {
        this.dispatchMode = dispatchMode;
        this.engine = engine;
        this.result = result;
        this.channel = channel;
    }

    @Override
    public final void run() {
        switch (dispatchMode) {
            case 0:
                ZegoMiniGameEngineImpl.accessSendMessageFromGameCallback(engine, channel, result);
                return;
            default:
                ZegoMiniGameEngineImpl.accessSendMessageToGameCallback(engine, channel, result);
                return;
        }
    }
}
