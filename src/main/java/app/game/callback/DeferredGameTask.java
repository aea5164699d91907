package app.game.callback;

import im.zego.minigameengine.cloudgameimpl.g_2;

// 根据 dispatchMode 调用引擎的对应方法
public final class DeferredGameTask implements Runnable {
    /**
     * Values 0 to 4 pick o, b, J, d and y; any other value runs K.
     */
    public final int dispatchMode;
    public final g_2 engine;

    public DeferredGameTask(g_2 engine, int dispatchMode) {
        this.dispatchMode = dispatchMode;
        this.engine = engine;
    }

    @Override
    public final void run() {
        switch (dispatchMode) {
            case 0:
                g_2.o(engine);
                return;
            case 1:
                g_2.b(engine);
                return;
            case 2:
                g_2.J(engine);
                return;
            case 3:
                g_2.d(engine);
                return;
            case 4:
                g_2.y(engine);
                return;
            default:
                g_2.K(engine);
                return;
        }
    }
}
