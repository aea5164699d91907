/*
 * Runs one fixed action chosen by the type given at construction. Type 0 flushes the WebView
 * cookie store, type 1 calls Native.a(), type 2 does nothing, and any other value calls
 * ExtraTools.init().
 */
package app.web.agent;

import android.webkit.CookieManager;

import io.grpc.netty.shaded.io.netty.channel.epoll.Native;

import org.extra.tools.ExtraTools;

public final class TaskRunnable implements Runnable {
    public final int type;

    public TaskRunnable(int type) {
        this.type = type;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CookieManager.getInstance().flush();
                return;
            case 1:
                Native.a();
                return;
            case 2:
                return;
            default:
                ExtraTools.init();
                return;
        }
    }
}
