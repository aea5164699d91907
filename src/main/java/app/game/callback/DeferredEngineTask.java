/*
 * A Runnable that passes an a_2 instance and an int postId to one of four static a_2 methods when
 * run. method 0 calls q, 1 calls r, 2 calls z, and any other value, negatives included, calls x.
 */
package app.game.callback;

import im.zego.minigameengine.cloudgameimpl.a_2;

// 根据 method 调用引擎的对应方法
public final class DeferredEngineTask implements Runnable {
    public final int method;
    public final a_2 engineManager;
    public final int postId;

    /**
     * The method selector comes last in the arguments, unlike in the field order.
     */
    public DeferredEngineTask(a_2 engineManager, int postId, int method) {
        this.method = method;
        this.engineManager = engineManager;
        this.postId = postId;
    }

    @Override
    public final void run() {
        switch (method) {
            case 0:
                a_2.q(engineManager, postId);
                return;
            case 1:
                a_2.r(engineManager, postId);
                return;
            case 2:
                a_2.z(engineManager, postId);
                return;
            default:
                a_2.x(engineManager, postId);
                return;
        }
    }
}
