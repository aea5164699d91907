/*
 * A Runnable that hands an a_2$g handler and a game-state string to a_2$g.a when method is 0, and
 * to a_2$g.b for any other value. All three values are fixed at construction, so the call can be
 * passed to anything that takes a Runnable.
 */
package app.game.callback;

import im.zego.minigameengine.b.a_2$g;

// 根据 method 调用引擎的对应方法
public final class DeferredGameStateTask implements Runnable {
    public final int method;
    public final a_2$g eventHandler;
    public final String gameState;

    public DeferredGameStateTask(a_2$g eventHandler, String gameState, int method) {
        this.method = method;
        this.eventHandler = eventHandler;
        this.gameState = gameState;
    }

    @Override
    public final void run() {
        switch (method) {
            case 0:
                a_2$g.a(eventHandler, gameState);
                return;
            default:
                a_2$g.b(eventHandler, gameState);
                return;
        }
    }
}
