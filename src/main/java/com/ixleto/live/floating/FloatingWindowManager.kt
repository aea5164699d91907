/*
 * Keeps one process-wide overlay window for a minimized room, tied to the FloatingService passed
 * to show, and routes taps on it back into the app. addView stores the service and, only while the
 * app is in the foreground, builds the view at a saved, screen-clamped point with a touch listener
 * that drags it and reports taps. A tap in the foreground sends the service back to the room. In
 * the background it relaunches the app, removes the window and remembers the top Activity, so
 * resumeActivity can finish the return when that Activity resumes.
 */
package com.ixleto.live.floating

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.ixleto.live.App
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean
import com.ixleto.live.popup.party.PartyHangUpDialog
import com.ixleto.live.ui.party.widget.seat.proxy.BasePartyStreamProxy
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.PopupShower
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.launch
import roominfo.FloatingRoomInfo
import ui.ViewUtils

/**
 * 悬浮窗管理器
 * 负责：添加悬浮窗、拖拽、返回应用与页面恢复
 */
object FloatingWindowManager {

    /**
     * 语音房流包装类
     */
    internal var seatProxy: BasePartyStreamProxy? = null

    /**
     * [hiddenActivity] 当前被隐藏的 Activity，用于返回应用时恢复
     */
    internal var hiddenActivity: Activity? = null

    /**
     * 返回隐藏的页面时，是否需要展示挂麦弹窗
     */
    internal var hangUpPending: Boolean = false

    /**
     * 当前绑定的 Service
     */
    internal var floatingService: FloatingService? = null

    /**
     * Window Manager，用于添加/删除悬浮窗
     */
    internal var windowManager: WindowManager? = null

    /**
     * 悬浮窗视图
     */
    @JvmField
    internal var floatingView: FloatingView? = null

    /**
     * 悬浮窗触摸监听器
     */
    internal var touchListener: FloatingViewTouchListener? = null

    /**
     * 待处理的礼物所在房间
     */
    var pendingGift: FloatingRoomInfo? = null

    /**
     * 进入超级幸运礼物所在的房间
     */
    fun showLuckGiftDialog(bean: LiveSuperLuckGiftExtDtoBean) {
        // With no bound service nothing is recovered and pendingGift is left untouched, because
        // the spectator model for recovery comes from the service.
        val local = floatingService ?: return
        val roomId = bean.roomId
        // 待处理的礼物是否就是这个房间的
        val giftOnlyForMe = pendingGift
            ?.takeIf { it.roomId == roomId }
        // pendingGift is used up on every call past the service check, matched or not. Example: a
        // pending room A and a gift for room B give giftOnlyForMe null, so recovery into B goes
        // ahead; a gift for room A stops here.
        pendingGift = null
        if (giftOnlyForMe != null) {
            return
        }
        // The top Activity must be alive and an AppCompatActivity, since it fills both
        // LiveStartBuilder arguments; otherwise the call ends quietly.
        val activity = ActivityUtils.getTopActivity()
            ?.takeIf { !it.isDestroyed && !it.isFinishing } as? AppCompatActivity
            ?: return
        LiveStartBuilder(activity, activity).recoverLive(local.spectatorModel, bean.liveType, bean.roomId)
    }

    /**
     * 房间最小化：显示持有该房间的悬浮窗
     */
    fun show(service: FloatingService) = addView(service)

    /**
     * 移除悬浮窗并解除服务（回到房间或房间销毁时）
     */
    fun removeFloating() {
        touchListener?.cancelAnimator()
        touchListener = null
        floatingView?.let {
            windowManager?.removeView(it)
            floatingView = null
        }
        floatingService?.floatingView = null
        floatingService = null
    }

    /**
     * 退出登录时清空：释放悬浮窗持有的流和所有待恢复的状态
     */
    fun clear() {
        // The stream is destroyed first because removeFloating nulls floatingService, after which
        // its streamProxy is out of reach.
        floatingService?.streamProxy?.destroy()
        removeFloating()
        seatProxy = null
        pendingGift = null
        hiddenActivity = null
        hangUpPending = false
    }

    /**
     * 添加悬浮窗
     * @param service 悬浮窗服务
     */
    fun addView(service: FloatingService) {
        // The service is recorded even when no view is built below, so later taps reach the latest
        // service; an existing view is kept without being refilled with this service's room data.
        floatingService = service
        if (floatingView != null) {
            return
        }
        // 检查应用是否在前台，如果不在，不显示悬浮窗
        if (!AppUtils.isAppForeground()) {
            return
        }
        val applicationContext = App.appContext
        windowManager =
            applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val floatingView = FloatingView(applicationContext, null).apply {
            setOnClickListener { returnToApp() }
            // 设置房间数据
            service.roomInfo?.run {
                val diamond = service.getDiamond()
                updateRoomState(this, diamond, roomCover)
                // Only rooms of type 6 hand the view to the service and ask it to refresh it.
                if (6 == type) {
                    service.floatingView = this@apply
                    service.updateFloatingView(null, null)
                }
            }
        }
        // Set before the touch listener is built, because its edge-state callback reads this
        // field, not the local.
        this@FloatingWindowManager.floatingView = floatingView
        // The saved point is an "x,y" string of integer pixels, defaulting to x 0 and y 250dp;
        // "120,900" gives x 120, y 900. A part that is not an integer makes toInt throw.
        val pointValue = (MMKV.mmkvWithID("app").decodeString("FloatingViewPoint", "0,${ViewUtils.dpToPx(250)}")
            ?: "0,${ViewUtils.dpToPx(250)}")
            .split(",")
            .map { it.toInt() }
            .toIntArray()
        var x = pointValue[0]
        var y = pointValue[1]
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_PHONE
        }
        // FLAG_NOT_FOCUSABLE leaves key input with the window underneath, and
        // FLAG_LAYOUT_NO_LIMITS lets the window reach past the screen edges.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            PixelFormat.TRANSLUCENT
        ).apply {
            gravity =
                Gravity.START or Gravity.TOP // 设置窗口的起始位置为左上角
            // 限制悬浮窗位置不超出屏幕
            val maxX = ScreenUtils.getAppScreenWidth() - ViewUtils.dpToPx(56)
            // Keeps the view on screen: x at most screen width minus 56dp, y between 0 and screen
            // height minus 67dp; x has no lower bound. At 3x density on a 1080-wide screen maxX is
            // 1080 - 168 = 912, so a saved x of 1000 becomes 912.
            if (x > maxX) {
                x = maxX
            }
            val maxY = ScreenUtils.getAppScreenHeight() - ViewUtils.dpToPx(67)
            if (y > maxY) {
                y = maxY
            }
            if (y < 0) {
                y = 0
            }
            this.x = x
            this.y = y
        }
        val touchListener = FloatingViewTouchListener(
            layoutParams,
            windowManager!!,
            { returnToApp() },
            { edgeState -> this@FloatingWindowManager.floatingView?.updateEdgeState(edgeState) },
            { pointX, pointY -> CacheUtil.saveFloatingViewPoint(pointX, pointY) },
        )
        this.touchListener = touchListener
        floatingView.setOnTouchListener(touchListener)
        windowManager?.addView(floatingView, layoutParams)
        CacheUtil.saveFloatingViewPoint(x, y)
    }

    /**
     * 后台时拉起应用并移除悬浮窗，前台时回到房间
     */
    fun returnToApp() {
        if (!AppUtils.isAppForeground()) {
            val topActivity = ActivityUtils.getTopActivity()
                ?.takeIf { !it.isDestroyed && !it.isFinishing }
                ?: return
            topActivity.packageManager.getLaunchIntentForPackage(topActivity.packageName)
                ?.apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                ?.also {
                    topActivity.startActivity(it)
                    // Unlike removeFloating this keeps floatingService, which resumeActivity needs
                    // to go back to the room.
                    touchListener?.cancelAnimator()
                    this@FloatingWindowManager.touchListener = null
                    floatingView?.let {
                        windowManager?.removeView(it)
                        this@FloatingWindowManager.floatingView = null
                    }
                    hiddenActivity = topActivity
                }
        } else {
            floatingService?.backToRoom()
        }
    }

    /**
     * 页面恢复时，处理返回隐藏的页面
     * @param activity 来到前台的onResume回调页面
     */
    fun resumeActivity(activity: Activity) {
        if (activity == hiddenActivity) {
            // The dialog's callback is the only path back to the room here; the pending state is
            // cleared even when no live Activity was found to show it.
            if (hangUpPending) {
                // 需要处理挂麦时，弹出挂麦弹窗
                ActivityUtils.getTopActivity()
                    ?.takeIf { !it.isDestroyed && !it.isFinishing }
                    ?.let {
                        PopupShower.showPopupWithBuilder(
                            PartyHangUpDialog(it) { floatingService?.backToRoom() },
                            null, null, 0
                        )
                    }
                hiddenActivity = null
                hangUpPending = false
            } else {
                hiddenActivity = null
                floatingService?.backToRoom()
            }
        }
    }

    /**
     * 房间销毁时通知悬浮窗服务
     */
    fun onDestroyed(time: Int?, roomId: String?) {
        // floatingService is read when the coroutine runs, not at call time, so a service removed
        // in between is skipped.
        CoroutineScopeManager.mainScope2.launch {
            floatingService?.onDestroyed(time, roomId)
        }
    }
}
