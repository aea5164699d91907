/*
 * Implements the JavaScript bridge for pages hosted in an AbstractWebActivity;
 * AbstractActivityJsBridgeProxy exposes these open methods to script. Calls from the page act on
 * the hosting activity, act on app-wide helpers, or answer with data. Anything involving the
 * user's token or profile is first checked against the page's current URL with
 * AppUtils2.isSafeUrl. Results that arrive later, such as menu callbacks or refreshed user info,
 * reach the page through callJs.
 */
package com.ixleto.live.ui.web.js

import account.UserSession
import com.just.agentweb.AgentWeb
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.common.util.loading.LoadingHelper
import com.ixleto.live.floating.FloatingWebManager
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.resp.event.JsDirectPageEvent
import com.ixleto.live.ui.web.AbstractWebActivity
import com.ixleto.live.ui.web.SingletonWebActivity
import com.ixleto.live.utils.AppUtils2
import com.ixleto.live.utils.WebAppConfig
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import toast.ToastUtils
import java.util.concurrent.FutureTask
import org.greenrobot.eventbus.EventBus

abstract class AbstractJsBridgeProxy(
    private val mActivity: AbstractWebActivity<*, *>,
    private val mAgent: AgentWeb,
    private val mUrl: String
) : LifecycleEventObserver {
    init {
        mActivity.lifecycle.addObserver(this)
    }

    /**
     * Reads WebView.url on the main thread as the dialog bridge does: the read is posted and
     * awaited from a bridge thread, and run inline on the main thread.
     */
    private fun currentUrl(): String {
        val webView = mAgent.getWebCreator().getWebView()
        val task = FutureTask { webView.url ?: "" }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run()
        } else {
            Handler(Looper.getMainLooper()).post(task)
        }
        return task.get()
    }

    /**
     * Runs a page function by loading a javascript: URL with args inserted verbatim, so args must
     * already be a script expression. For example, function "onMenu" with args {"id":1} loads
     * javascript:onMenu({"id":1}). An empty function name sends nothing.
     */
    private fun callJs(function: String, args: String) {
        if (function.isEmpty()) return
        mAgent.getWebCreator().getWebView().loadUrl(
            String.format(
                "javascript:%s(%s)",
                function,
                args
            )
        )
    }

    open fun toast(toast: String) {
        ToastUtils.show(toast)
    }

    open fun getAccessToken(): String {
        return if (AppUtils2.isSafeUrl(currentUrl())) UserSession.getUser().token ?: "" else ""
    }

    open fun getAppConfig(): String {
        // The app parameters the page is opened with; the token only for a page on a safe URL,
        // as in getAccessToken.
        @Suppress("UNCHECKED_CAST")
        val params = WebAppConfig(UserSession.getUser()).params as Map<String, String>
        return JsonUtils.toJson(if (AppUtils2.isSafeUrl(currentUrl())) params else params - "accessToken")
    }

    open fun getAppVersion(): String {
        return AppUtils.getAppVersionCode().toString()
    }

    open fun getUserInfo(h5Function: String) {
        mActivity.upDataUserInfo {
            // The callback runs after the activity refreshes the user. A page that fails isSafeUrl
            // still gets its function called, but with an empty object {} instead of the user
            // JSON.
            callJs(h5Function, if (AppUtils2.isSafeUrl(currentUrl())) JsonUtils.toJson(UserSession.getUser()) else "{}")
        }
    }

    open fun finish() {
        // In the singleton activity with a floating WebView present, FloatingWebManager.destroy()
        // is called instead of finishing the activity. Otherwise the activity finishes unless it
        // is already finishing.
        if (mActivity is SingletonWebActivity && FloatingWebManager.webView != null) {
            FloatingWebManager.destroy()
        } else {
            if (!mActivity.isFinishing()) {
                mActivity.finish()
            }
        }
    }

    /** The page opens an app route; the web screen routes it on the main thread (JsDirectPageEvent). */
    open fun directPage(routeUrl: String) {
        EventBus.getDefault().post(JsDirectPageEvent(routeUrl))
    }

    open fun addRightMenu(
        url: String,
        h5Function: String,
        params: String
    ) {
        mActivity.addRightMenu(
            url,
            null
        ) {
            // When the activity invokes this callback, h5Function receives the params given at
            // registration, not values from the time of the call.
            callJs(h5Function, params)
        }
    }

    open fun addRightMenu2(
        url: String,
        h5Function: String,
        params: String
    ) {
        mActivity.addRightMenu2(
            url,
            null
        ) {
            callJs(h5Function, params)
        }
    }

    open fun showLoading(message: String) {
        LoadingHelper.showLoading(mActivity, message)
    }

    open fun hideLoading() {
        // Turns the shared flag off, dismisses any held view with zero delay, then drops the
        // reference so none is left for the next showLoading.
        LoadingHelper.isShowing = false
        LoadingHelper.loadingRef?.get()?.dismiss(0L)
        LoadingHelper.loadingRef = null
    }

    open fun webMiniWindow(
        text: String,
        title: String? = null
    ) {
        mActivity.webMiniWindow(
            text,
            title
        )
    }

    /**
     * The page buys a product: params is JSON with the product id and price ("productId",
     * "price"); the purchase goes through GooglePayManager. Params without a product id buy nothing.
     */
    open fun googlePay(params: String) {
        // Params that fail to parse are caught by runCatching and buy nothing, like params with a
        // missing id; a missing price is passed on as an empty string.
        val product = runCatching { JsonUtils.fromJson<Map<String, Any?>>(params) }.getOrNull() ?: return
        val productId = product["productId"]?.toString() ?: return
        GooglePayManager.pay(mActivity, productId, product["price"]?.toString() ?: "")
    }

    open fun clearWebCache() {
        // The agent's cache clear is posted to the main thread while the interceptor cache clears
        // at once on the calling thread, so the two are not ordered.
        Handler(Looper.getMainLooper()).post { mAgent.clearWebCache() }
        WebViewCacheInterceptorInst.getInstance().clearCache()
    }

    open fun saveBase64Img(base64Url: String) {
        mActivity.saveBase64Img(base64Url)
    }

    open fun addRightMenu(
        url: String,
        h5Function: String,
        params: String,
        flag: Boolean,
    ) {
        mActivity.addRightMenu(
            url,
            flag,
        ) {
            callJs(h5Function, params)
        }
    }

    open fun addRightMenu2(
        url: String,
        h5Function: String,
        params: String,
        flag: Boolean,
    ) {
        mActivity.addRightMenu2(
            url,
            flag
        ) {
            callJs(h5Function, params)
        }
    }

    open fun openUploadImageModal(
        maxCount: Int,
        ratio: Float,
        loadFunction: String,
        successFunction: String,
        extra: String? = null
    ) {
        mActivity.openUploadImageModal(maxCount, ratio, loadFunction, successFunction, extra)
    }

    open fun setNavigationConfig(configJsonMsg: String) {
        mActivity.setNavigationConfig(configJsonMsg)
    }

    /**
     * The proxy is added as an observer of the activity's lifecycle in init, and this method takes
     * no action on any event.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
