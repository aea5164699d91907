/*
 * Checks whether the app may draw over other apps and, when it may not, sends the user to the
 * system overlay settings page, with an optional confirm popup first. requestOverlayPermission
 * wraps a plain callback in the listener that checkOverlayPermission expects. openOverlaySettings
 * stores the callback in pendingCallback so the result can be delivered once the user comes back
 * from settings.
 */
package com.ixleto.live.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.popup.PublicTipsPopup
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.proxy.PopupCallbackAdapter
import toast.ToastUtils

/**
 * 悬浮窗权限工具类
 */
object OverlayPermissionUtils {

    /**
     * Set only after the settings page is opened on API 23 and up; null while nothing is pending.
     */
    var pendingCallback: ((Boolean) -> Unit)? = null

    /**
     * 检查并请求悬浮窗权限
     * 
     * @param context 上下文
     * @param callback 权限检查结果回调
     */
    fun requestOverlayPermission(context: Context,
                                 showTips:Boolean,
                                 callback: (Boolean) -> Unit) {
        checkOverlayPermission(context,showTips,PopupCallbackAdapter(callback))
    }

    fun checkOverlayPermission(context: Context,showTips:Boolean,listener: BackPressInterceptor):Boolean {
        // From API 23 the platform check is called directly; below that it is looked up by
        // reflection, and any failure counts as no permission.
        val hasPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Settings.canDrawOverlays(context)
        } else {
            try {
                val method = Settings::class.java.getDeclaredMethod("canDrawOverlays", Context::class.java)
                method.invoke(null, context) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }
        // Without permission this returns true at once, before the user has decided; the listener
        // gets the outcome later through the popup or settings path, and cancelling the popup
        // reports false.
        return if (!hasPermission) {
            if(showTips){
                val title=StringUtils.getString(R.string.prompt)
                val msg=StringUtils.getString(R.string.minimize_tips_permission)
                val ok=StringUtils.getString(R.string.sure)
                val cancel=StringUtils.getString(R.string.cancel)
                PublicTipsPopup.show(context,null,title,msg,ok,cancel,false,false
                    ,{ openOverlaySettings(context) { listener.intercept(it) } },
                    { listener.intercept(false) })
            }else{
                // 跳转设置页
                openOverlaySettings(context) { listener.intercept(it) }
            }
            true
        } else {
            // With permission the listener is told true immediately, and its return value becomes
            // the result.
            listener.intercept(true)
        }
    }

    /**
     * 跳转到悬浮窗权限设置页
     */
    fun openOverlaySettings(context: Context,callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:${context.packageName}")
                )
                // Starting an activity from a non-Activity context requires
                // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()

                ToastUtils.show(StringUtils.getString(R.string.minimize_tips_no_permission))
            }
            pendingCallback = callback
        }
    }

}
