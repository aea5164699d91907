// Stand-in for AgentWeb (com.just.agentweb): registers Java objects for the page's JavaScript.
package com.just.agentweb;

import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Hands each object to WebView.addJavascriptInterface. With STRICT_CHECK an object without any
 * {@code @JavascriptInterface} method is refused, since the page could call none of it.
 */
public class JsInterfaceHolder {
    private static final String TAG = "JsInterfaceHolder";
    private final WebView webView;
    private final AgentWeb.SecurityType securityType;

    JsInterfaceHolder(WebView webView, AgentWeb.SecurityType securityType) {
        this.webView = webView;
        this.securityType = securityType;
    }

    public JsInterfaceHolder addJavaObject(String name, Object object) {
        if (!checkObject(object)) {
            Log.w(TAG, "refused " + name + ": no @JavascriptInterface method");
            return this;
        }
        webView.addJavascriptInterface(object, name);
        return this;
    }

    public JsInterfaceHolder addJavaObjects(Map<String, Object> objects) {
        for (Map.Entry<String, Object> entry : objects.entrySet()) {
            addJavaObject(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public boolean checkObject(Object object) {
        if (object == null) {
            return false;
        }
        if (securityType != AgentWeb.SecurityType.STRICT_CHECK) {
            return true;
        }
        for (Method method : object.getClass().getMethods()) {
            if (method.isAnnotationPresent(JavascriptInterface.class)) {
                return true;
            }
        }
        return false;
    }
}
