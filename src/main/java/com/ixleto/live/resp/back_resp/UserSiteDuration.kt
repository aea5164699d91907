/*
 * Holds a user's time-on-site figures for today, this week and last week.
 */
package com.ixleto.live.resp.back_resp

data class UserSiteDuration(
    val todayMinute: Long,
    val weekHour: Long,
    val validDays: Int,
    val lastWeekHour: Long,
    val lastValidDay: Int
)
