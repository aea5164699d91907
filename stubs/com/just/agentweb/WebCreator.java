// Stand-in for AgentWeb (com.just.agentweb): gives access to the views the builder made.
package com.just.agentweb;

import android.webkit.WebView;

public class WebCreator {
    private final WebView webView;
    private final WebParentLayout webParentLayout;
    private final BaseIndicatorView indicator;

    WebCreator(WebView webView, WebParentLayout webParentLayout, BaseIndicatorView indicator) {
        this.webView = webView;
        this.webParentLayout = webParentLayout;
        this.indicator = indicator;
    }

    public WebView getWebView() {
        return webView;
    }

    public WebParentLayout getWebParentLayout() {
        return webParentLayout;
    }

    /** Null when the builder was told closeIndicator(). */
    public BaseIndicatorView getIndicator() {
        return indicator;
    }
}
