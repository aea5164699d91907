/*
 * Immutable data holder for one progress-task reward; it has no behavior beyond the generated
 * data-class members.
 */
package com.ixleto.live.resp.back_resp

/**
 * Only the nullable fields have defaults, so every other field must be given.
 */
data class UserProgressReward(
    val activeValue: Long? = null,
    val displayText: String,
    val explain: String,
    val icon: String? = null,
    val rewardExplainType: Long,
    val router: String? = null,
    val roomRouter: String? = null,
    val status: Long,
    val taskId: Long,
    val text: String,
    val total: Long,
    val unit: String? = null,
    val value: Long
)
