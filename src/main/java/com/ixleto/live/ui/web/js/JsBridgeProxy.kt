/*
 * Makes the bridge methods inherited from AbstractJsBridgeProxy callable from page JavaScript.
 * Each override only adds @JavascriptInterface and passes its arguments unchanged to super, so all
 * behaviour stays in the base class. WebView exposes only annotated methods to script, so a base
 * method that is not overridden here cannot be reached from the page.
 */
package com.ixleto.live.ui.web.js

import com.just.agentweb.AgentWeb
import android.webkit.JavascriptInterface
import com.ixleto.live.ui.web.WebActivity

/**
 * The activity, agent and url are handed straight to the base constructor.
 */
class JsBridgeProxy(
    activity: WebActivity,
    agent: AgentWeb,
    url: String,
) : AbstractJsBridgeProxy(activity, agent, url) {

    /**
     * Both menu variants take the same arguments and differ only in their base implementations.
     */
    @JavascriptInterface
    override fun addRightMenu(
        url: String,
        h5Function: String,
        params: String,
    ) = super.addRightMenu(url, h5Function, params)

    @JavascriptInterface
    override fun addRightMenu2(
        url: String,
        h5Function: String,
        params: String,
    ) = super.addRightMenu2(url, h5Function, params)

    @JavascriptInterface
    override fun clearWebCache() = super.clearWebCache()

    @JavascriptInterface
    override fun directPage(routeUrl: String) = super.directPage(routeUrl)

    @JavascriptInterface
    override fun finish() = super.finish()

    /**
     * These three getters return their strings directly to the calling script.
     */
    @JavascriptInterface
    override fun getAccessToken(): String = super.getAccessToken()

    @JavascriptInterface
    override fun getAppConfig(): String = super.getAppConfig()

    @JavascriptInterface
    override fun getAppVersion(): String = super.getAppVersion()

    @JavascriptInterface
    override fun getUserInfo(h5Function: String) = super.getUserInfo(h5Function)

    @JavascriptInterface
    override fun googlePay(params: String) = super.googlePay(params)

    @JavascriptInterface
    override fun hideLoading() = super.hideLoading()

    @JavascriptInterface
    override fun saveBase64Img(url: String) = super.saveBase64Img(url)

    @JavascriptInterface
    override fun showLoading(message: String) = super.showLoading(message)

    @JavascriptInterface
    override fun toast(toas: String) = super.toast(toas)
}
