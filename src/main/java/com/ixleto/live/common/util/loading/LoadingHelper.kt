package com.ixleto.live.common.util.loading

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.network.LoadingController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.lang.ref.WeakReference

/**
 * 全局唯一的 loading 弹窗。Only one loading is shown at a time; loadingRef points at the current one
 * and callers clear it after dismissing.
 */
object LoadingHelper {

    @JvmStatic
    var loadingRef: WeakReference<LoadingProxy>? = null

    @JvmStatic
    var isShowing = false

    /** Same flag as [isShowing]. */
    @JvmStatic
    var isLoading: Boolean
        get() = isShowing
        set(value) {
            isShowing = value
        }

    /**
     * Shows the loading after [delayMillis] and closes it after [timeoutMillis]. A loading already
     * showing is kept unless [forceShow] is set. Without a live context nothing is shown.
     */
    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context?,
        message: String?,
        cancelable: Boolean = false,
        forceShow: Boolean = false,
        timeoutMillis: Long = 15000L,
        delayMillis: Long = 500L,
        fullScreen: Boolean = true,
        controller: LoadingController? = null,
        callback: LoadingCallback? = null,
    ) {
        if (isShowing && !forceShow) return
        val ctx = context ?: ActivityUtils.getTopActivity() ?: return
        if (ctx is Activity && !ActivityUtils.isActivityAlive(ctx)) return
        loadingRef?.get()?.dismiss(0L)
        val proxy = LoadingProxy(ctx, message, cancelable, fullScreen, callback)
        isShowing = true
        loadingRef = WeakReference(proxy)
        controller?.setLoading(true)
        proxy.showAfter(delayMillis, timeoutMillis)
    }

    @JvmStatic
    fun showLoading(context: Context?, message: String?) = show(context, message)

    @JvmStatic
    fun hideLoading() = dismiss()

    @JvmStatic
    fun dismiss() {
        isShowing = false
        loadingRef?.get()?.dismiss(0L)
        loadingRef = null
    }
}

/**
 * One loading request. The dialog is created only when the delay has passed, so a request that
 * ends sooner never shows anything.
 */
class LoadingProxy internal constructor(
    context: Context,
    private val message: String?,
    private val cancelable: Boolean,
    private val fullScreen: Boolean,
    private val callback: LoadingCallback?,
) {
    private val contextRef = WeakReference(context)
    private val handler = Handler(Looper.getMainLooper())
    private var popup: BasePopupView? = null
    private var finished = false

    private val showTask = Runnable {
        val ctx = contextRef.get() ?: return@Runnable
        if (finished) return@Runnable
        popup = XPopup.Builder(ctx)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(false)
            .hasShadowBg(fullScreen)
            .setPopupCallback(object : com.lxj.xpopup.interfaces.SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // A dismiss not asked for by dismiss()/hide() is the user's back press.
                    if (!finished) finish(cancelled = true, timeout = false)
                }
            })
            .asCustom(LoadingDialog(ctx, message))
            .show()
    }

    private val timeoutTask = Runnable {
        if (!finished) {
            finish(cancelled = true, timeout = true)
            popup?.dismiss()
        }
    }

    internal fun showAfter(delayMillis: Long, timeoutMillis: Long) {
        handler.postDelayed(showTask, delayMillis.coerceAtLeast(0L))
        if (timeoutMillis > 0) handler.postDelayed(timeoutTask, timeoutMillis)
    }

    private fun finish(cancelled: Boolean, timeout: Boolean) {
        finished = true
        handler.removeCallbacks(showTask)
        handler.removeCallbacks(timeoutTask)
        if (LoadingHelper.loadingRef?.get() === this) {
            LoadingHelper.isShowing = false
            LoadingHelper.loadingRef = null
        }
        if (cancelled) callback?.onCancel(timeout)
    }

    /** Closes the loading after [delay] ms; nothing is shown if it had not appeared yet. */
    fun dismiss(delay: Long) {
        if (finished) return
        finish(cancelled = false, timeout = false)
        val view = popup ?: return
        if (delay > 0) view.delayDismiss(delay) else view.dismiss()
    }

    /** Same as [dismiss]. */
    fun hide(delay: Long) = dismiss(delay)
}
