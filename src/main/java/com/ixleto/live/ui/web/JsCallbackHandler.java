/*
 * Reports the outcome of an asynchronous operation to the page in the host activity by running a
 * JavaScript call in its WebView. onSuccess calls jsFunction with the result url. onFailure logs
 * the error, calls errorFunction when one is set and shows a toast. Both methods end by hiding the
 * activity's loading indicator.
 */
package com.ixleto.live.ui.web;

import android.webkit.WebView;

import com.ixleto.live.common.mvvm.activity.BaseVmActivity;
import com.ixleto.live.common.util.LogExt;

import java.util.Arrays;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebCreator;
import ui.callback.JsCallback;
import toast.ToastUtils;

public final class JsCallbackHandler implements JsCallback {
    public final AbstractWebActivity activity;
    public final String jsFunction;
    /**
     * May be null; in that case a failure reaches the user only through the toast.
     */
    public final String errorFunction;

    public JsCallbackHandler(AbstractWebActivity activity, String jsFunction, String errorFunction) {
        this.activity = activity;
        this.jsFunction = jsFunction;
        this.errorFunction = errorFunction;
    }

    @Override
    public void onSuccess(String url) {
        AbstractWebActivity activity = this.activity;
        AgentWeb agentWeb = activity.getAgentWeb();
        // If the AgentWeb, its creator or its WebView is missing, no script runs, but loading is
        // still hidden.
        if (agentWeb != null) {
            WebCreator webEntity = agentWeb.getWebCreator();
            if (webEntity != null) {
                WebView webView = webEntity.getWebView();
                if (webView != null) {
                    // Calls the page's JavaScript function with the url as a quoted string argument
                    String format = String.format("javascript:%s(%s)", Arrays.copyOf(new Object[]{this.jsFunction, "'" + url + "'"}, 2));
                    webView.loadUrl(format);
                }
            }
        }
        activity.hideLoadingNow();
    }

    @Override
    public void onFailure(Throwable t) {
        LogExt.e("--net", t);
        AbstractWebActivity activity = this.activity;
        String str = this.errorFunction;
        if (str != null) {
            AgentWeb agentWeb = activity.getAgentWeb();
            if (agentWeb != null) {
                WebCreator webEntity = agentWeb.getWebCreator();
                if (webEntity != null) {
                    WebView webView = webEntity.getWebView();
                    if (webView != null) {
                        // The error function is called with no arguments, e.g.
                        // "javascript:onErr()".
                        String format = String.format("javascript:%s(%s)", Arrays.copyOf(new Object[]{str, ""}, 2));
                        webView.loadUrl(format);
                    }
                }
            }
        }
        ToastUtils.show(t.getMessage());
        activity.hideLoadingNow();
    }
}
