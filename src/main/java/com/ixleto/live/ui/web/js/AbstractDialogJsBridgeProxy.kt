/*
 * Provides the JavaScript bridge for a web page that is not hosted in an AbstractWebActivity. Its
 * methods act through the UserSession passed in as mListener, through app-wide helpers and the top
 * activity, or through the agent's WebView. Menu, route and payment callbacks are handed over as
 * the named Function classes in this package, and each of these holds this proxy and the script
 * function to run. Reads of the page URL go through currentUrl.
 */
package com.ixleto.live.ui.web.js

import account.UserSession
import com.just.agentweb.AgentWeb
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.utils.isSafeUrl
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import toast.ToastUtils
import java.util.concurrent.FutureTask

class AbstractDialogJsBridgeProxy(listener: UserSession, agent: AgentWeb, mUrl: String) :
    BaseJsBridgeProxy(listener, agent, mUrl) {

    /**
     * Bridge calls arrive off the main thread, but WebView.url must be read on it. The read is
     * therefore wrapped in a FutureTask, posted to the main looper, and task.get() blocks until it
     * has run. On the main thread the task runs inline, because posting and then waiting there
     * would never return. A WebView with no URL yields an empty string.
     */
    private fun currentUrl(): String {
        val webView = agent.getWebCreator().getWebView()
        val task = FutureTask { webView.url ?: "" }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            Handler(Looper.getMainLooper()).post(task)
        }
        return task.get()
    }

    @JavascriptInterface
    fun toast(toast: String) {
        ToastUtils.show(toast)
    }

    @JavascriptInterface
    override fun finish() {
        super.finish()
    }

    @JavascriptInterface
    fun directPage(routeUrl: String) {
        // UserSession handles the route and is given a callback that, when invoked, finishes this
        // proxy through mListener.finish().
        UserSession.handleRoute(routeUrl, BaseJsBridgeProxyDirectPage1(this))
    }

    @JavascriptInterface
    fun addRightMenu(url: String, h5Function: String, params: String) {
        mListener.addRightMenu(url, null, BaseJsBridgeProxyAddRightMenuOne(this, h5Function, params))
    }

    @JavascriptInterface
    fun addRightMenu2(url: String, h5Function: String, params: String) {
        mListener.addSecondRightMenu(
            url,
            null,
            BaseJsBridgeProxyAddRightMenu2One(this, h5Function, params)
        )
    }

    @JavascriptInterface
    fun getAccessToken(): String {
        // Returns the user's token only when the current URL passes isSafeUrl; any other page, or
        // a null token, gets an empty string.
        return if (currentUrl().isSafeUrl()) UserSession.getUser().token ?: "" else ""
    }

    @JavascriptInterface
    fun getAppConfig(): String {
        return UserSession.encodeUserJson(currentUrl())
    }

    @JavascriptInterface
    fun getAppVersion(): String {
        return AppUtils.getAppVersionCode().toString()
    }

    @JavascriptInterface
    fun getUserInfo(h5Function: String) {
        // The user JSON delivered by updateUserInfo is passed unchanged as the argument of
        // h5Function; an empty function name makes callJs send nothing.
        mListener.updateUserInfo { userJson -> BaseJsBridgeProxy.callJs(this, h5Function, userJson) }
    }

    @JavascriptInterface
    fun showLoading(message: String) {
        LoadingHelper.showLoading(ActivityUtils.getTopActivity(), message)
    }

    @JavascriptInterface
    fun hideLoading() {
        LoadingHelper.isShowing = false
        LoadingHelper.loadingRef?.get()?.dismiss(0L)
        LoadingHelper.loadingRef = null
    }

    @JavascriptInterface
    fun webMiniWindow(text: String, title: String?) {
        mListener.onTitleChanged(text, title)
    }

    @JavascriptInterface
    fun googlePay(params: String) {
        // The activity for the recharge page is looked up only when UserSession invokes
        // BaseJsBridgeProxyGooglePay1, and it is null unless the top activity is a
        // ComponentActivity.
        UserSession.openRechargePage(BaseJsBridgeProxyGooglePay1(), params)
    }

    @JavascriptInterface
    fun clearWebCache() {
        Handler(Looper.getMainLooper()).post { agent.clearWebCache() }
        WebViewCacheInterceptorInst.getInstance().clearCache()
    }

    @JavascriptInterface
    fun saveBase64Img(base64Url: String) {
        mListener.saveBase64Img(base64Url)
    }

    @JavascriptInterface
    fun addRightMenu(
        url: String,
        h5Function: String,
        params: String,
        flag: Boolean,
    ) {
        mListener.addRightMenu(url, flag, BaseJsBridgeProxyAddRightMenuTwo(this, h5Function, params))
    }

    @JavascriptInterface
    fun addRightMenu2(
        url: String,
        h5Function: String,
        params: String,
        flag: Boolean,
    ) {
        mListener.addSecondRightMenu(
            url,
            flag,
            BaseJsBridgeProxyAddRightMenu2Two(this, h5Function, params)
        )
    }

    @JavascriptInterface
    fun openUploadImageModal(
        maxCount: Int,
        ratio: Float,
        loadFunction: String,
        successFunction: String,
        extra: String?
    ) {
        mListener.openUploadImageModal(maxCount, ratio, loadFunction, successFunction, extra)
    }

    @JavascriptInterface
    fun setNavigationConfig(configJsonMsg: String) {
        mListener.setNavigationConfig(configJsonMsg)
    }
}
