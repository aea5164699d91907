/*
 * Data holder for a task completion notice, with reward details, a required confirm action and an
 * optional cancel RouterTitle.
 */
package com.ixleto.live.im.sfs.bean.pusher

data class NoticeTaskCompleteMessage(
    val userId: Long,
    val title: String,
    val rewardPhotoUrl: String,
    val rewardContent: String,
    val rewardExplain: String,
    val confirm: RouterTitle,
    val cancel: RouterTitle? = null
)
