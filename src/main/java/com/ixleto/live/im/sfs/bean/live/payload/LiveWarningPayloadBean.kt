package com.ixleto.live.im.sfs.bean.live.payload

import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight

/**
 * 直播间警告
 * @param title 展示标题
 * @param feedbackButton 反馈
 * @param mastButton 关闭按钮
 * @param highlights 高亮
 * @param duration 时长
 */
data class LiveWarningPayloadBean(
    val title: String,
    val mastButton: String,
    val feedbackButton: String? = null,
    val highlights: List<RouterHighlight>? = null,
    val duration: Long? = null
) {
}
