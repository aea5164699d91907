package com.ixleto.live.resp.back_resp

/*************************************** 每日任务模块 ********************************************/

data class UserDailyTaskVo(
    val tasks: List<UserTask>
)
