/*
 * Exposes two methods to page JavaScript in the AgentWeb-hosted WebView. closeGame and pay each do
 * nothing but invoke the matching callback given at construction.
 */
package app.dalranex;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ixleto.live.ui.game.js.AbstractNativeJsBridgeProxy;

import kotlin.jvm.functions.Function0;

import com.just.agentweb.AgentWeb;

public final class DalraNex extends AbstractNativeJsBridgeProxy {

    public final Function0 payCallback;
    public final Function0 closeCallback;

    public DalraNex(Activity activity,AgentWeb webViewHost,Function0 payCallback,Function0 closeCallback) {
        super(activity,webViewHost);

        this.payCallback = payCallback;
        this.closeCallback = closeCallback;
    }

    @JavascriptInterface
    public final void closeGame() {

        closeCallback.invoke();

    }

    @JavascriptInterface
    public final void pay() {
        payCallback.invoke();
    }
}
