// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.TcrSdk). No cloud game service here: init
// succeeds (there is nothing local to set up) and reports it on the main looper, but no cloud game
// session is available, so createTcrSession and createTcrRenderView return null.
package com.tencent.tcr.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tcr.sdk.api.view.TcrRenderView;

public final class TcrSdk {

    private static final TcrSdk INSTANCE = new TcrSdk();

    private TcrSdk() {
    }

    public static TcrSdk getInstance() {
        return INSTANCE;
    }

    /** No plugin is downloaded for the stand-in. */
    public static String getPluginUrl() {
        return "";
    }

    public void init(Context context, String pluginPath, final AsyncCallback<Void> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }

    /** No cloud game session is available: always null. */
    public TcrSession createTcrSession(TcrSessionConfig config) {
        return null;
    }

    /** No session, so no render view: always null. */
    public TcrRenderView createTcrRenderView(Context context, TcrSession session, TcrRenderView.TcrRenderViewType type) {
        return null;
    }
}
