/*
 * Lets page JavaScript open the purchase flow: startPurchasePage writes a debug log line and then
 * invokes purchaseCallback.
 */
package app.dalranex;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import com.ixleto.live.common.util.LogExt;
import com.ixleto.live.ui.game.js.AbstractNativeJsBridgeProxy;

import kotlin.jvm.functions.Function0;

import com.just.agentweb.AgentWeb;

public final class PurchaseBridge extends AbstractNativeJsBridgeProxy {
    public final Function0 purchaseCallback;

    public PurchaseBridge(Activity activity,AgentWeb webViewHost,Function0 purchaseCallback ,Function0 closeCallback ) {
        super(activity,webViewHost);
        this.purchaseCallback = purchaseCallback;
    }

    /**
     * Called from JavaScript on the WebView's bridge thread, so purchaseCallback also runs on that
     * thread and not on the main thread.
     */
    @JavascriptInterface
    public final void startPurchasePage() {
            LogExt.d("FyGame"," 游戏调⽤ gameRecharge");
            purchaseCallback.invoke();
    }
}
