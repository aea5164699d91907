/*
 * After three seconds, shows a dialog listing install referrer details plus a source string, but
 * only when the top activity is a live LoginActivity. The text is built from the referrer's
 * version, timestamps and instant flag, then wrapped in a NormalNoticeDialog shown through XPopup.
 */
package com.ixleto.live.manager

import com.android.installreferrer.api.ReferrerDetails
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.ixleto.live.dialog.NormalNoticeDialog
import com.ixleto.live.im.sfs.bean.pusher.PopupWindowMessage
import com.ixleto.live.ui.login.LoginActivity
import kotlinx.coroutines.delay

suspend fun showTestDialog(details: ReferrerDetails, source: String) {
    delay(3 * 1000L)// 延迟3s
    // Returns without a dialog if there is no top activity, or it is destroyed, finishing, or not
    // a LoginActivity.
    val activity = ActivityUtils.getTopActivity()?.takeIf {
        !it.isDestroyed && !it.isFinishing
    }?.also {
        // This return leaves showTestDialog itself, since also is inlined.
        if (it !is LoginActivity) return
    } ?: return
    val installVersion = details.installVersion
    val installBeginTimestampSeconds = details.installBeginTimestampSeconds
    val installBeginTimestampServerSeconds = details.installBeginTimestampServerSeconds
    val referrerClickTimestampSeconds = details.referrerClickTimestampSeconds
    val referrerClickTimestampServerSeconds = details.referrerClickTimestampServerSeconds
    val googlePlayInstantParam = details.googlePlayInstantParam

    val content =
        "安装引荐信息 = " +
                "$source\n安装版本号 = " +
                "$installVersion\n开始安装的时间 = " +
                "$installBeginTimestampSeconds\n开始安装的服务器时间 = " +
                "$installBeginTimestampServerSeconds\n点击推荐信息的时间 = " +
                "$referrerClickTimestampSeconds\n点击推荐信息的服务器时间 = " +
                "$referrerClickTimestampServerSeconds\n过去7天是否参与过免安装体验 = " +
                googlePlayInstantParam

    // Destroyed on dismiss, so the popup is not reused after closing.
    val dialog = XPopup.Builder(activity)
        .isDestroyOnDismiss(true)
        .asCustom(
            NormalNoticeDialog(
                activity, PopupWindowMessage(
                    content = content, payload = "{}", title = "InstallReferrer"
                )
            )
        )
    dialog.show()
}
