package com.ixleto.live.floating

import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.Utils
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.WindowFloatingWebBinding
import com.tencent.mmkv.MMKV
import ui.ViewUtils

/**
 * 网页悬浮窗管理器
 * Shows a web page in an overlay window while the app is in the background (SingletonWebActivity
 * minimized), lets it be dragged like the room floating view, and removes it again.
 */
object FloatingWebManager {

    /**
     * Window Manager，用于添加/删除悬浮窗
     */
    private var windowManager: WindowManager? = null

    /**
     * 悬浮窗视图，持有 window_floating_web 布局；null 表示没有悬浮窗
     */
    var webView: ConstraintLayout? = null
        private set

    /**
     * The page itself, placed in the layout's data_fl container.
     */
    private var pageView: WebView? = null

    /**
     * 悬浮窗触摸监听器
     */
    var touchListener: FloatingViewTouchListener? = null
        private set

    /**
     * 显示网页悬浮窗
     * @param title 标题
     * @param url 网页地址
     */
    fun show(title: String, url: String) {
        // Only one floating page is ever attached; the old one is removed before a new one is added.
        destroy()
        val applicationContext = Utils.getApp()
        val windowManager =
            applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        this.windowManager = windowManager
        // The view is built on the application context so it outlives the minimized Activity.
        val root = ConstraintLayout(applicationContext)
        val binding = WindowFloatingWebBinding.inflate(LayoutInflater.from(applicationContext), root)
        binding.tvContent.text = title
        val page = WebView(applicationContext).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            loadUrl(url)
        }
        binding.dataFl.addView(
            page,
            ConstraintLayout.LayoutParams(ViewUtils.dpToPx(160), ViewUtils.dpToPx(240))
        )
        binding.closeBtn.setOnClickListener { destroy() }
        pageView = page
        webView = root
        // The saved position is stored as "x,y" in pixels; the default puts the view at the left
        // edge, 250dp down.
        val pointValue = (MMKV.mmkvWithID("app").decodeString("FloatingViewWebPoint", "0,${ViewUtils.dpToPx(250)}")
            ?: "0,${ViewUtils.dpToPx(250)}")
            .split(",")
            .map { it.toInt() }
        // API 26 and later reject TYPE_PHONE for overlays and require TYPE_APPLICATION_OVERLAY.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            @Suppress("DEPRECATION")
            WindowManager.LayoutParams.TYPE_PHONE
        }
        val layoutParams = WindowManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity = Gravity.START or Gravity.TOP
            // 限制悬浮窗位置不超出屏幕
            x = pointValue[0].coerceIn(0, ScreenUtils.getAppScreenWidth() - ViewUtils.dpToPx(56))
            y = pointValue[1].coerceIn(0, ScreenUtils.getAppScreenHeight() - ViewUtils.dpToPx(67))
        }
        val touchListener = FloatingViewTouchListener(
            layoutParams,
            windowManager,
            { returnToApp() },
            { },
            { pointX, pointY -> CacheUtil.saveFloatingWebPoint(pointX, pointY) },
        )
        this.touchListener = touchListener
        root.setOnTouchListener(touchListener)
        windowManager.addView(root, layoutParams)
    }

    /**
     * 点击悬浮窗时把应用带回前台；SingletonWebActivity 恢复时会移除悬浮窗
     */
    private fun returnToApp() {
        val context = Utils.getApp()
        // The launcher intent without CLEAR_TOP brings the existing task forward as it was left.
        context.packageManager.getLaunchIntentForPackage(context.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(it)
        }
    }

    /**
     * 移除网页悬浮窗并释放 WebView；没有悬浮窗时什么也不做
     */
    fun destroy() {
        touchListener?.cancelAnimator()
        touchListener = null
        webView?.let { windowManager?.removeView(it) }
        webView = null
        pageView?.destroy()
        pageView = null
    }
}
