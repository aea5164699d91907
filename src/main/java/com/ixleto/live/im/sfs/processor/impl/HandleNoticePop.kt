/*
 * Shows a popup for a user notice on the current top activity, skipping when there is none or it
 * is closing.
 */
package com.ixleto.live.im.sfs.processor.impl

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.im.sfs.bean.pusher.UserPopupNoticeMessage
import com.ixleto.live.popup.WeeklyStarRewardPopup
import kotlinx.coroutines.launch

/**
 * 弹窗通知
 */
fun handleNoticePop(bean: UserPopupNoticeMessage) {
    val topActivity = ActivityUtils.getTopActivity() ?: return
    if (topActivity.isDestroyed || topActivity.isFinishing) return
    // 1: 周星
    when (bean.templateType) {
        1 -> {
            // 周星活动提醒
            CoroutineScopeManager.mainScope2.launch {
                WeeklyStarRewardPopup.showPop(topActivity, bean)
            }

        }
    }
}
