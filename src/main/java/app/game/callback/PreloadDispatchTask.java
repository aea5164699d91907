/*
 * A Runnable that passes one preload callback to one of four static methods picked by method. 0
 * calls g_2.a, 1 calls g_2.b, 2 calls g_2$r.a, and any other value calls g_2$r.b. The callback is
 * the only argument, fixed at construction.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoPreloadGameCallback;
import im.zego.minigameengine.cloudgameimpl.g_2;
import im.zego.minigameengine.b.g_2$r;

// 根据 method 把预加载回调交给引擎的对应方法
public final class PreloadDispatchTask implements Runnable {
    public final IZegoPreloadGameCallback callback;
    public final int method;

    public PreloadDispatchTask(IZegoPreloadGameCallback callback, int method) {
        this.callback = callback;
        this.method = method;
    }

    @Override
    public final void run() {
        switch (method) {
            case 0:
                g_2.a(callback);
                return;
            case 1:
                g_2.b(callback);
                return;
            case 2:
                g_2$r.a(callback);
                return;
            default:
                g_2$r.b(callback);
                return;
        }
    }
}
