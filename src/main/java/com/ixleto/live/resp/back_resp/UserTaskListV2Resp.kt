/*
 * Groups the task sections with explanations keyed by string; only targetTask is nullable and
 * mutable, and it starts as null.
 */
package com.ixleto.live.resp.back_resp

data class UserTaskListV2Resp(
    val activeTask: ActiveTaskVo,
    val agencyTasks: AgencyTaskVo,
    val dailyTask: DailyTaskVo,
    val rewardExplains: Map<String, UserTaskExplain>,
    val userTasks: UserDailyTaskVo,
    var targetTask: TargetTaskVo? = null
)
