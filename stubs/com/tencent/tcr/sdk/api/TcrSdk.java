// Stand-in for Tencent Cloud Render (TCR) SDK's entry point. Cloud rendering can't be had in this
// build: init fails (the render plugin can't be loaded), so no session or render view is ever made.
package com.tencent.tcr.sdk.api;

import android.content.Context;

import com.tencent.tcr.sdk.api.view.TcrRenderView;

public final class TcrSdk {
    public static final int ERROR_PLUGIN_UNAVAILABLE = 10001;
    private static final TcrSdk INSTANCE = new TcrSdk();

    private TcrSdk() {
    }

    public static TcrSdk getInstance() {
        return INSTANCE;
    }

    /** Where the render plugin would be downloaded from; the host does not resolve. */
    public static String getPluginUrl() {
        return "https://tcr-plugin.stand-in.invalid/tcr-plugin.zip";
    }

    public void init(Context context, String pluginDir, AsyncCallback<Void> callback) {
        callback.onFailure(ERROR_PLUGIN_UNAVAILABLE, "the TCR render plugin is not available");
    }

    public TcrSession createTcrSession(TcrSessionConfig config) {
        return null;
    }

    public TcrRenderView createTcrRenderView(Context context, TcrSession session, TcrRenderView.TcrRenderViewType type) {
        return null;
    }
}
