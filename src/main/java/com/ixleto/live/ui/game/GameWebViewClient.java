package com.ixleto.live.ui.game;

import android.os.Build;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.utils.route.RouterUtils;

import kotlin.text.StringsKt;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import kotlin.jvm.internal.Intrinsics;

import app.web.agent.BaseWebViewClient;

public final class GameWebViewClient extends BaseWebViewClient {
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // From API 24 on, native links are handled by the WebResourceRequest overload
        if (Build.VERSION.SDK_INT >= 24) {
            // On newer platforms this overload defers entirely to the base class.
            return super.shouldOverrideUrlLoading(view, url);
        }
        if (handleNativeUrl(url)) {
            return true;
        }
        return super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        return WebViewCacheInterceptorInst.getInstance().interceptRequest(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        // The request URL is logged under the --net tag before routing.
        String url = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(url, "request.url.toString()");
        LogExt.d("--net", url);
        // Short-circuit order means the base class is asked only when the link is not native.
        if (handleNativeUrl(url) || super.shouldOverrideUrlLoading(view, request)) {
            return true;
        }
        return false;
    }

    // Handles native:// links; returns true when the link was consumed
    public final boolean handleNativeUrl(String url) {
        boolean isNative = false;
        // The prefix match is case-sensitive (ignoreCase false), and an empty URL counts as not
        // native.
        if ((url.length() > 0) && StringsKt.startsWith(url, "native://", false)) {
            isNative = true;
        }
        if (!isNative) {
            return false;
        }
        // The exact finish link is consumed without routing, so the web view neither loads it nor
        // opens a screen.
        if (Intrinsics.areEqual(url, "native://action=finish")) {
            return true;
        }
        // Any other native link is passed to the router unchanged, with null as the first
        // argument, and is reported as consumed.
        RouterUtils.INSTANCE.navigate(null, url);
        return true;
    }
}
