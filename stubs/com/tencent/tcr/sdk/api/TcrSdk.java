<<<<<<< HEAD
// Stand-in for Tencent Cloud Render (TCR) SDK's entry point. Cloud rendering can't be had in this
// build: init fails (the render plugin can't be loaded), so no session or render view is ever made.
package com.tencent.tcr.sdk.api;

import android.content.Context;
=======
// Stand-in for Tencent Cloud Rendering (TCR) SDK (com.tencent.tcr.sdk.api.TcrSdk). No cloud game service here: init
// succeeds (there is nothing local to set up) and reports it on the main looper, but no cloud game
// session is available, so createTcrSession and createTcrRenderView return null.
package com.tencent.tcr.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
>>>>>>> services

import com.tencent.tcr.sdk.api.view.TcrRenderView;

public final class TcrSdk {
<<<<<<< HEAD
    public static final int ERROR_PLUGIN_UNAVAILABLE = 10001;
=======

>>>>>>> services
    private static final TcrSdk INSTANCE = new TcrSdk();

    private TcrSdk() {
    }

    public static TcrSdk getInstance() {
        return INSTANCE;
    }

<<<<<<< HEAD
    /** Where the render plugin would be downloaded from; the host does not resolve. */
    public static String getPluginUrl() {
        return "https://tcr-plugin.stand-in.invalid/tcr-plugin.zip";
    }

    public void init(Context context, String pluginDir, AsyncCallback<Void> callback) {
        callback.onFailure(ERROR_PLUGIN_UNAVAILABLE, "the TCR render plugin is not available");
    }

=======
    /** No plugin is downloaded for the stand-in. */
    public static String getPluginUrl() {
        return "";
    }

    public void init(Context context, String pluginPath, final AsyncCallback<Void> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }

    /** No cloud game session is available: always null. */
>>>>>>> services
    public TcrSession createTcrSession(TcrSessionConfig config) {
        return null;
    }

<<<<<<< HEAD
=======
    /** No session, so no render view: always null. */
>>>>>>> services
    public TcrRenderView createTcrRenderView(Context context, TcrSession session, TcrRenderView.TcrRenderViewType type) {
        return null;
    }
}
