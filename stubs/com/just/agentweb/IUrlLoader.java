// Stand-in for AgentWeb (com.just.agentweb): loads pages into the WebView on the main thread.
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import java.util.Map;

/**
 * AgentWeb's IUrlLoader is an interface, whereas this stub is a concrete class that calls the
 * WebView directly.
 */
public class IUrlLoader {
    private final WebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());

    IUrlLoader(WebView webView) {
        this.webView = webView;
    }

    public void loadUrl(String url) {
        run(() -> webView.loadUrl(url));
    }

    public void loadUrl(String url, Map<String, String> headers) {
        run(() -> webView.loadUrl(url, headers));
    }

    public void reload() {
        run(webView::reload);
    }

    public void stopLoading() {
        run(webView::stopLoading);
    }

    public void loadData(String data, String mimeType, String encoding) {
        run(() -> webView.loadData(data, mimeType, encoding));
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        run(() -> webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl));
    }

    public void postUrl(String url, byte[] params) {
        run(() -> webView.postUrl(url, params));
    }

    private void run(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }
}
