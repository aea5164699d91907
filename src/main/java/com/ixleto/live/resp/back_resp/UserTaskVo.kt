/*
 * Holds one task as shown to the user: content and images, reward details, current and total
 * progress, a completion flag, and an optional router.
 */
package com.ixleto.live.resp.back_resp

data class UserTaskVo(
    val coinTask: Boolean,
    val completed: Boolean,
    val content: String,
    val photoUrl: String,
    val rewardAmount: Long,
    val rewardContent: String,
    val rewardPhotoUrl: String,
    val router: String? = null,
    val taskCurrent: Long,
    val taskTotal: Long,
    val taskType: Int
)
