package com.ixleto.live.resp.back_resp

/*************************************** 每日登录任务模块 ********************************************/
/**
 * The daily login strip of the task list: one task per day of the week (day 1 to 7).
 */
data class DailyTaskVo(
    val tasks: List<DailyTask>
)

/**
 * One login day: its title, its state (0 and 1 not yet claimed, 2 claimed) and the rewards the
 * reward dialog lists, with an optional text.
 */
data class DailyTask(
    val day: Long,
    val rewardTitle: String,
    val status: Long,
    val rewardText: String = "",
    val rewards: List<UserReward> = emptyList()
)
