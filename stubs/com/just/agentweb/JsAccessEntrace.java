// Stand-in for AgentWeb (com.just.agentweb): calls JavaScript functions of the page.
package com.just.agentweb;

import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * AgentWeb's JsAccessEntrace is an interface, whereas this stub is a concrete class.
 */
public class JsAccessEntrace {
    private final WebView webView;
    private final Handler main = new Handler(Looper.getMainLooper());

    JsAccessEntrace(WebView webView) {
        this.webView = webView;
    }

    public void callJs(String js, ValueCallback<String> callback) {
        Runnable action = () -> webView.evaluateJavascript(js, callback);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.run();
        } else {
            main.post(action);
        }
    }

    public void callJs(String js) {
        callJs(js, null);
    }

    /** Calls method(params...) with each parameter passed as a JavaScript string. */
    public void quickCallJs(String method, ValueCallback<String> callback, String... params) {
        StringBuilder js = new StringBuilder("javascript:").append(method).append('(');
        if (params != null) {
            for (int k = 0; k < params.length; k++) {
                if (k > 0) {
                    js.append(',');
                }
                js.append(params[k] == null ? "null" : JSONObject.quote(params[k]));
            }
        }
        js.append(')');
        callJs(js.toString(), callback);
    }

    public void quickCallJs(String method, String... params) {
        quickCallJs(method, null, params);
    }

    public void quickCallJs(String method) {
        quickCallJs(method, (ValueCallback<String>) null);
    }
}
