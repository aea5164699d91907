/*
 * A Runnable that passes a preload callback and an int postId to one of three static methods when
 * run. method 0 calls g_2.a, 1 calls g_2$r.b, and any other value calls g_2$r.a. Both arguments
 * are fixed at construction.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoPreloadGameCallback;
import im.zego.minigameengine.cloudgameimpl.g_2;
import im.zego.minigameengine.b.g_2$r;

// 根据 method 把预加载回调和参数交给引擎的对应方法
public final class DeferredPreloadTask implements Runnable {
    public final int method;
    public final IZegoPreloadGameCallback callback;
    public final int postId;

    public DeferredPreloadTask(IZegoPreloadGameCallback callback, int postId, int method) {
        this.method = method;
        this.callback = callback;
        this.postId = postId;
    }

    @Override
    public final void run() {
        switch (method) {
            case 0:
                g_2.a(callback, postId);
                return;
            case 1:
                g_2$r.b(callback, postId);
                return;
            default:
                g_2$r.a(callback, postId);
                return;
        }
    }
}
