/*
 * Exposes the activity-hosted JavaScript bridge to a WebView page. Each open bridge method of
 * AbstractJsBridgeProxy is overridden here only to carry @JavascriptInterface, and then delegates
 * straight to super, where the real work with the hosting AbstractWebActivity happens. WebView
 * lets page script call only methods that carry this annotation. A base method added without a
 * matching annotated override here therefore cannot be reached from the page. Construction passes
 * the activity, agent and URL to the base, which registers itself as an observer of the activity's
 * lifecycle.
 */
package com.ixleto.live.ui.web.js

import com.just.agentweb.AgentWeb
import android.webkit.JavascriptInterface
import com.ixleto.live.ui.web.AbstractWebActivity

class AbstractActivityJsBridgeProxy(
    activity: AbstractWebActivity<*, *>,
    agent: AgentWeb,
    mUrl: String
) : AbstractJsBridgeProxy(activity, agent, mUrl) {

    /**
     * The overrides hold no logic of their own, so a change in behaviour is made in
     * AbstractJsBridgeProxy.
     */
    @JavascriptInterface
    override fun toast(toast: String) {
        super.toast(toast)
    }

    @JavascriptInterface
    override fun getAccessToken(): String {
        return super.getAccessToken()
    }

    @JavascriptInterface
    override fun getAppConfig(): String {
        return super.getAppConfig()
    }

    @JavascriptInterface
    override fun getAppVersion(): String {
        return super.getAppVersion()
    }

    @JavascriptInterface
    override fun getUserInfo(h5Function: String) {
        super.getUserInfo(h5Function)
    }

    @JavascriptInterface
    override fun finish() {
        super.finish()
    }

    @JavascriptInterface
    override fun directPage(routeUrl: String) {
        super.directPage(routeUrl)
    }

    @JavascriptInterface
    override fun addRightMenu(url: String, h5Function: String, params: String) {
        super.addRightMenu(url, h5Function, params)
    }

    @JavascriptInterface
    override fun addRightMenu2(url: String, h5Function: String, params: String) {
        super.addRightMenu2(url, h5Function, params)
    }

    @JavascriptInterface
    override fun showLoading(message: String) {
        super.showLoading(message)
    }

    @JavascriptInterface
    override fun hideLoading() {
        super.hideLoading()
    }

    @JavascriptInterface
    override fun webMiniWindow(text: String, title: String?) {
        super.webMiniWindow(text, title)
    }

    @JavascriptInterface
    override fun googlePay(params: String) {
        super.googlePay(params)
    }

    @JavascriptInterface
    override fun clearWebCache() {
        super.clearWebCache()
    }

    @JavascriptInterface
    override fun saveBase64Img(base64Url: String) {
        super.saveBase64Img(base64Url)
    }

    /**
     * The four-argument overloads pass the page's flag on to the activity, where the
     * three-argument ones pass null.
     */
    @JavascriptInterface
    override fun addRightMenu(url: String, h5Function: String, params: String, flag: Boolean) {
        super.addRightMenu(url, h5Function, params, flag)
    }

    @JavascriptInterface
    override fun addRightMenu2(url: String, h5Function: String, params: String, flag: Boolean) {
        super.addRightMenu2(url, h5Function, params, flag)
    }

    @JavascriptInterface
    override fun openUploadImageModal(
        maxCount: Int,
        ratio: Float,
        loadFunction: String,
        successFunction: String,
        extra: String?
    ) {
        super.openUploadImageModal(maxCount, ratio, loadFunction, successFunction, extra)
    }

    @JavascriptInterface
    override fun setNavigationConfig(configJsonMsg: String) {
        super.setNavigationConfig(configJsonMsg)
    }
}
