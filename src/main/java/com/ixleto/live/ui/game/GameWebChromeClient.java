/*
 * Chrome client for the game web view, with a kind fixed at construction that selects its
 * behavior. Progress and title events go to the base class handlers whatever the kind, and title
 * events first check that both the view and the title are non-null. Only the file chooser depends
 * on kind. With kind 1 the request is claimed without reaching the base handler, and any other
 * kind delegates it to handleShowFileChooser.
 */
package com.ixleto.live.ui.game;

import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import app.web.agent.BaseWebChromeClient;

public final class GameWebChromeClient extends BaseWebChromeClient {
    /**
     * Selects the variant; the value 1 changes behavior only in onShowFileChooser.
     */
    public final int kind;

    public GameWebChromeClient(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        switch (kind) {
            case 1:
                handleProgressChanged(view, newProgress);
                return;
            default:
                handleProgressChanged(view, newProgress);
                return;
        }
    }

    @Override
    public final void onReceivedTitle(WebView view, String title) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                handleReceivedTitle(view, title);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(title, "title");
                handleReceivedTitle(view, title);
                return;
        }
    }

    @Override
    public final boolean onShowFileChooser(WebView view, ValueCallback callback, WebChromeClient.FileChooserParams params) {
        switch (kind) {
            // Returning true reports the request as handled to WebView, and the callback passed in
            // is left unused on this path.
            case 1:
                // This variant swallows file chooser requests
                return true;
            default:
                return handleShowFileChooser(view, callback, params);
        }
    }
}
