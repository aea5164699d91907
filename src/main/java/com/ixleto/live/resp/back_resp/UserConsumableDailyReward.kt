/*
 * One daily reward entry; coin is text, and only icon may be null.
 */
package com.ixleto.live.resp.back_resp

data class UserConsumableDailyReward(
    val coin: String,
    val days: Long,
    val displayText: String,
    val dailyText: String,
    val displayUrl: String,
    val icon: String? = null,
    val maxDays: Long
)
