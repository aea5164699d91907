package com.ixleto.live.ui.web;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.view.KeyEvent;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.utils.route.RouterUtils;
import com.ixleto.live.widget.web.AgentWebContainerView;

import java.util.List;

import kotlin.collections.CollectionsKt;

import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst;

import android.webkit.WebViewClient;
import kotlin.text.StringsKt;

public final class NativeLinkWebViewClient extends WebViewClient {
    public final KeyEvent.Callback host;
    /**
     * Selects the branch in every override, and each branch casts host to the matching type.
     */
    public final int mode;

    public NativeLinkWebViewClient(KeyEvent.Callback host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    // native:// links are routed inside the app instead of being loaded
    public final boolean handleNativeUrl(String url) {
        switch (this.mode) {
            case 0:
                boolean isNative = false;
                if (url.length() > 0 && StringsKt.startsWith(url, "native://", false)) {
                    isNative = true;
                }
                if (isNative) {
                    if ("native://action=finish".equals(url)) {
                        ((AbstractWebActivity) this.host).finish();
                    } else {
                        // The whole url, scheme included, is passed to the router.
                        RouterUtils.INSTANCE.navigate(null, url);
                    }
                    return true;
                }
                return false;
            default:
                if (StringsKt.startsWith(url, "native://", false)) {
                    if ("native://action=finish".equals(url)) {
                        return true;
                    }
                    RouterUtils.INSTANCE.navigate(null, url);
                    return true;
                }
                return false;
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Both branches only call the superclass, so the mode has no effect on page start or
        // finish.
        switch (this.mode) {
            case 0:
                super.onPageFinished(view, url);
                return;
            default:
                super.onPageFinished(view, url);
                return;
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        switch (this.mode) {
            case 0:
                super.onPageStarted(view, url, favicon);
                return;
            default:
                super.onPageStarted(view, url, favicon);
                return;
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri url;
        List<String> pathSegments;
        switch (this.mode) {
            case 0:
                if (((AbstractWebActivity) this.host).isActCache()) {
                    String lastSegment = null;
                    // lastSegment stays null for a url without a path; null is not "index.html",
                    // so such requests also go to the cache.
                    if ((url = request.getUrl()) != null && (pathSegments = url.getPathSegments()) != null) {
                        lastSegment = CollectionsKt.lastOrNull(pathSegments);
                    }
                    // Example: ".../app/index.html" goes to super, while ".../app/main.js" goes to
                    // the cache interceptor.
                    if (!"index.html".equals(lastSegment)) {
                        return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
                    }
                }
                return super.shouldInterceptRequest(view, request);
            default:
                // This is the same rule for the container view, but without null checks on the url
                // or its segments.
                if (((AgentWebContainerView) this.host).getMActCache() && !"index.html".equals(CollectionsKt.lastOrNull(request.getUrl().getPathSegments()))) {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(request);
                }
                return super.shouldInterceptRequest(view, request);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        switch (this.mode) {
            case 0: {
                String url = request.getUrl().toString();
                LogExt.d("--net", url);
                if (!handleNativeUrl(url)) {
                    return super.shouldOverrideUrlLoading(view, request);
                }
                return true;
            }
            default: {
                String url = request.getUrl().toString();
                LogExt.d("--net", url);
                if (!handleNativeUrl(url)) {
                    // Both modes return true exactly when the link is native or super overrides
                    // the load.
                    if (!super.shouldOverrideUrlLoading(view, request)) {
                        return false;
                    }
                }
                return true;
            }
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        switch (this.mode) {
            case 0:
                boolean actCache = ((AbstractWebActivity) this.host).isActCache();
                if (actCache && !StringsKt.contains(str, "index.html", false)) {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(str);
                }
                return super.shouldInterceptRequest(webView, str);
            default:
                boolean mActCache = ((AgentWebContainerView) this.host).getMActCache();
                if (mActCache && !StringsKt.contains(str, "index.html", false)) {
                    return WebViewCacheInterceptorInst.getInstance().interceptRequest(str);
                }
                return super.shouldInterceptRequest(webView, str);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        switch (this.mode) {
            case 0:
                // Below Android N the platform calls only this overload, so native links are
                // checked here; from N on, the request overload checks them.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                    if (!handleNativeUrl(url)) {
                        return super.shouldOverrideUrlLoading(view, url);
                    }
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            default:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    return super.shouldOverrideUrlLoading(view, url);
                }
                return handleNativeUrl(url) || super.shouldOverrideUrlLoading(view, url);
        }
    }
}
