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
import com.ixleto.live.ui.web.AbstractWebActivity
import com.ixleto.live.ui.web.SingletonWebActivity
import com.ixleto.live.utils.isSafeUrl
import ren.yale.android.cachewebviewlib.WebViewCacheInterceptorInst
import toast.ToastUtils
import java.util.concurrent.FutureTask

abstract class AbstractJsBridgeProxy(
    private val mActivity: AbstractWebActivity<*, *>,
    private val mAgent: AgentWeb,
    private val mUrl: String
) : LifecycleEventObserver {
    init {
        mActivity.lifecycle.addObserver(this)
    }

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
        return if (currentUrl().isSafeUrl()) UserSession.getUser().token ?: "" else ""
    }

    open fun getAppConfig(): String {
        return UserSession.encodeUserJson(currentUrl())
    }

    open fun getAppVersion(): String {
        return AppUtils.getAppVersionCode().toString()
    }

    open fun getUserInfo(h5Function: String) {
        mActivity.updateUserInfo {
            callJs(h5Function, if (currentUrl().isSafeUrl()) JsonUtils.encode(UserSession.getUser()) else "{}")
        }
    }

    open fun finish() {
        if (mActivity is SingletonWebActivity && FloatingWebManager.webView != null) {
            FloatingWebManager.destroy()
        } else {
            if (!mActivity.isFinishing()) {
                mActivity.finish()
            }
        }
    }

    open fun directPage(routeUrl: String) {
        UserSession.handleRoute(routeUrl, ::finish)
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
            callJs(h5Function, params)
        }
    }

    open fun addRightMenu2(
        url: String,
        h5Function: String,
        params: String
    ) {
        mActivity.addSecondRightMenu(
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
        LoadingHelper.isShowing = false
        LoadingHelper.loadingRef?.get()?.dismiss(0L)
        LoadingHelper.loadingRef = null
    }

    open fun webMiniWindow(
        text: String,
        title: String? = null
    ) {
        mActivity.onTitleChanged(
            text,
            title
        )
    }

    open fun googlePay(params: String) {
        UserSession.openRechargePage({ mActivity }, params, onFinish = mActivity::finish)
    }

    open fun clearWebCache() {
        mAgent.clearWebCache()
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
        mActivity.addSecondRightMenu(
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

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
