/*
 * Reacts to activity lifecycle events. On API 35 and above, picture-selector and crop screens get
 * system-bar padding when they are created. On each resume it reports to Adjust and notifies
 * FloatingWindowManager. It also destroys the floating web content once no SingletonWebActivity is
 * left, and hands the overlay permission state to a one-shot pending callback. On pause it reports
 * the pause to Adjust.
 */
package com.ixleto.live

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.adjust.sdk.Adjust
import com.blankj.utilcode.util.ActivityUtils
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity
import com.ixleto.live.floating.FloatingWebManager
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.ui.web.SingletonWebActivity
import com.ixleto.live.utils.OverlayPermissionUtils
import com.yalantis.ucrop.UCropActivity

class AppLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // 检查 SDK 版本 >= 35
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Only these three screens get the inset handling. Every other activity is left
            // unchanged.
            if (activity is PictureSelectorSupporterActivity
                || activity is PictureSelectorTransparentActivity
                || activity is UCropActivity
            ) {
                activity.findViewById<View>(android.R.id.content)?.let { contentView ->
                    // The content keeps clear of the system bars, which these screens draw under.
                    ViewCompat.setOnApplyWindowInsetsListener(contentView) { view, insets ->
                        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                        // The insets are returned as they came, so child views still receive them
                        // after the padding is applied.
                        insets
                    }
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
        FloatingWindowManager.resumeActivity(activity)
        // Checks every activity that ActivityUtils tracks. When none is a SingletonWebActivity,
        // the floating web manager is torn down on this resume.
        val list = ActivityUtils.getActivityList().mapNotNull { activity ->
            if (activity is SingletonWebActivity) activity else null
        }
        if (list.isEmpty()) {
            FloatingWebManager.destroy()
        }
        // The safe call skips the whole check when no permission request is pending.
        OverlayPermissionUtils.pendingCallback?.invoke(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Settings.canDrawOverlays(activity)
            } else {
                // 对于低于 M 版本的设备，可以尝试通过反射调用 canDrawOverlays
                try {
                    // On older releases the method is looked up by reflection. Any failure,
                    // whether the method is missing or the result is not a Boolean, ends in false.
                    val method =
                        Settings::class.java.getDeclaredMethod(
                            "canDrawOverlays",
                            Context::class.java
                        )
                    method.invoke(null, activity) as Boolean
                } catch (e: Exception) {
                    // 忽略异常，默认为 false
                    e.printStackTrace()
                    false
                }
            }
        )
        // Cleared after each resume, so a pending callback runs on the next resume only.
        OverlayPermissionUtils.pendingCallback = null
    }

    // 当当前活动的 Act 暂停时调用
    override fun onActivityPaused(activity: Activity) {
        // Pairs with Adjust.onResume in onActivityResumed, so Adjust sees each foreground span.
        Adjust.onPause()
    }

    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    // 当当前活动的 Act 销毁时调用
    override fun onActivityDestroyed(activity: Activity) {}
}
