/*
 * A Runnable that holds one IZegoCommonCallback and, when run, passes it to a_2$d.a if method is 0
 * or to a_2$d$a.a for any other value. This lets either call be handed to anything that takes a
 * Runnable.
 */
package app.game.callback;

import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.b.a_2$d;
import im.zego.minigameengine.b.a_2$d$a;

// 根据 method 调用引擎的对应方法
public final class DeferredDialogTask implements Runnable {
    public final int method;
    public final IZegoCommonCallback dialogState;

    public DeferredDialogTask(int method, IZegoCommonCallback dialogState) {
        this.method = method;
        this.dialogState = dialogState;
    }

    @Override
    public final void run() {
        switch (method) {
            case 0:
                a_2$d.a(dialogState);
                return;
            default:
                a_2$d$a.a(dialogState);
                return;
        }
    }
}
