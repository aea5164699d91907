package app.game.callback;

import im.zego.minigameengine.cloudgameimpl.g_2;
import im.zego.minigameengine.callback.JSResultCallback;

// 根据 dispatchMode 调用引擎的对应方法
public final class DeferredJsResultTask implements Runnable {
    /**
     * 0 calls q; any other value calls g with the same engine, channel and result.
     */
    public final int dispatchMode;
    public final g_2 engine;
    public final JSResultCallback result;
    public final String channel;

    public DeferredJsResultTask(g_2 engine, String channel, JSResultCallback result, int dispatchMode) {
        this.dispatchMode = dispatchMode;
        this.engine = engine;
        this.result = result;
        this.channel = channel;
    }

    @Override
    public final void run() {
        switch (dispatchMode) {
            case 0:
                g_2.q(engine, channel, result);
                return;
            default:
                g_2.g(engine, channel, result);
                return;
        }
    }
}
