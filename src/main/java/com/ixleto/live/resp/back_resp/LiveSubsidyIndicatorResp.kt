/*
 * Subsidy indicator response with end and wait times, reward rules and display flags.
 */
package com.ixleto.live.resp.back_resp

data class LiveSubsidyIndicatorResp(
    val endTime: Long, // 当前补贴截止日期
    val rule: List<LiveIndicatorRewardVo>,
    val show: Boolean, // 是否展示补贴
    val waitTime: Long, // 开始等待时间
    val tomorrowSubsidy: Boolean,
)
