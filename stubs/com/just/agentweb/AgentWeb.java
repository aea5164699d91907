// Stand-in for AgentWeb (com.just.agentweb): builds a WebView into a parent view and drives it.
package com.just.agentweb;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@code AgentWeb.with(activity).setAgentWebParent(parent, lp).useDefaultIndicator()...
 * .createAgentWeb().ready().go(url)}: puts a WebParentLayout (WebView, optional error layout,
 * optional progress bar) into the parent and loads the url.
 */
public final class AgentWeb {
    public enum SecurityType {
        DEFAULT_CHECK, STRICT_CHECK
    }

    private final Activity activity;
    private final WebView webView;
    private final WebParentLayout webParentLayout;
    private final WebCreator webCreator;
    private final JsInterfaceHolder jsInterfaceHolder;
    private final IUrlLoader urlLoader;
    private final JsAccessEntrace jsAccessEntrace;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        activity = builder.activity;
        webView = new LollipopFixedWebView(activity);
        webParentLayout = new WebParentLayout(activity);
        webParentLayout.webView = webView;
        webParentLayout.addView(webView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        webParentLayout.setErrorLayoutRes(builder.errorLayoutRes, builder.errorClickId);
        BaseIndicatorView indicator = null;
        if (builder.useIndicator) {
            WebIndicator bar = new WebIndicator(activity);
            if (builder.indicatorColor != -1) {
                bar.setColor(builder.indicatorColor);
            }
            int height = builder.indicatorHeightDp > 0
                    ? Math.round(builder.indicatorHeightDp * activity.getResources().getDisplayMetrics().density)
                    : bar.defaultHeight;
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            lp.gravity = android.view.Gravity.TOP;
            bar.setVisibility(android.view.View.GONE);
            webParentLayout.addView(bar, lp);
            indicator = bar;
        }
        if (builder.layoutParams != null) {
            builder.parent.addView(webParentLayout, builder.index, builder.layoutParams);
        } else {
            builder.parent.addView(webParentLayout, builder.index);
        }
        webCreator = new WebCreator(webView, webParentLayout, indicator);
        jsInterfaceHolder = new JsInterfaceHolder(webView, builder.securityType);
        urlLoader = new IUrlLoader(webView);
        jsAccessEntrace = new JsAccessEntrace(webView);
        webLifeCycle = new WebLifeCycle(webView);

        IAgentWebSettings settings = builder.settings != null ? builder.settings : new AbsAgentWebSettings.Default();
        settings.toSetting(webView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bind(this);
        }
        webView.setWebViewClient(new AgentWebViewClient(activity, builder.webViewClient, webParentLayout,
                builder.openOtherPageWays, builder.interceptUnknownUrl));
        webView.setWebChromeClient(new AgentWebChromeClient(builder.webChromeClient, indicator, builder.permissionInterceptor));
        jsInterfaceHolder.addJavaObjects(builder.javaObjects);
    }

    public static AgentBuilder with(Activity activity) {
        if (activity == null) {
            throw new NullPointerException("activity can not be null");
        }
        return new AgentBuilder(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsInterfaceHolder;
    }

    public IUrlLoader getUrlLoader() {
        return urlLoader;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return jsAccessEntrace;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Goes back in the page history; false when there is nothing to go back to. */
    public boolean back() {
        // Only page history is checked, whereas AgentWeb's back() first takes a full-screen video
        // out of full screen and counts that as handled.
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && back();
    }

    public void clearWebCache() {
        // Only the WebView's cache is cleared, whereas AgentWeb's clearWebCache also clears
        // history, form data and cache files.
        webView.clearCache(true);
    }

    public void destroy() {
        webLifeCycle.onDestroy();
    }

    public static final class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return setAgentWebParent(parent, -1, lp);
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            CommonBuilder builder = new CommonBuilder(activity);
            builder.parent = parent;
            builder.index = index;
            builder.layoutParams = lp;
            return new IndicatorBuilder(builder);
        }
    }

    public static final class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.useIndicator = true;
            return builder;
        }

        public CommonBuilder useDefaultIndicator(int color) {
            builder.useIndicator = true;
            builder.indicatorColor = color;
            return builder;
        }

        /** height in dp */
        public CommonBuilder useDefaultIndicator(int color, int height) {
            builder.useIndicator = true;
            builder.indicatorColor = color;
            builder.indicatorHeightDp = height;
            return builder;
        }

        public CommonBuilder closeIndicator() {
            builder.useIndicator = false;
            return builder;
        }
    }

    public static final class CommonBuilder {
        final Activity activity;
        ViewGroup parent;
        int index = -1;
        ViewGroup.LayoutParams layoutParams;
        boolean useIndicator;
        int indicatorColor = -1;
        int indicatorHeightDp;
        WebViewClient webViewClient;
        WebChromeClient webChromeClient;
        DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.ASK;
        int errorLayoutRes = -1;
        int errorClickId = -1;
        SecurityType securityType = SecurityType.DEFAULT_CHECK;
        boolean interceptUnknownUrl;
        IAgentWebSettings settings;
        PermissionInterceptor permissionInterceptor;
        final Map<String, Object> javaObjects = new LinkedHashMap<>();

        CommonBuilder(Activity activity) {
            this.activity = activity;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            this.openOtherPageWays = ways;
            return this;
        }

        /** layoutRes is shown over a page whose main frame failed; a click on clickViewId (-1: anywhere) reloads. */
        public CommonBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            this.errorLayoutRes = layoutRes;
            this.errorClickId = clickViewId;
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            this.securityType = type;
            return this;
        }

        /** interceptor is asked first about every permission request of a page. */
        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            this.permissionInterceptor = interceptor;
            return this;
        }

        /** Links no installed app can open are swallowed instead of failing in the WebView. */
        public CommonBuilder interceptUnkownUrl() {
            this.interceptUnknownUrl = true;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javaObjects.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("ViewGroup is null, please check your parameters.");
            }
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * Returns at once, since this stub does all setup in the AgentWeb constructor; in
         * AgentWeb, ready() is what applies the web settings and JavaScript objects, and go() runs
         * it first when it was skipped.
         */
        public PreAgentWeb ready() {
            return this;
        }

        /** Loads url (nothing for an empty one) and returns the AgentWeb. */
        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.getUrlLoader().loadUrl(url);
            }
            return agentWeb;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}
