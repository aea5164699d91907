/*
 * Builds backpack expiry text, paired with a flag that is true only when expiredTime is null or
 * empty and the permanent label is used.
 */
package com.ixleto.live.resp.back_resp

import com.ixleto.live.common.cacha.CacheUtil
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import com.ixleto.live.adapter.gift.BaseWallBackPackHolder

interface AbstractBackpackResp {
    val expiredTime: String?
    val expireDays: Long?

    fun toBackpackExpiredText(): Pair<Boolean, String> {
        var forver = false
        val day = expireDays
        val time = expiredTime;
        val result = if (time.isNullOrEmpty()) {
            forver = true;
            StringUtils.getString(R.string.permanent)
        } else {
            if (day == null || day == 0L) {
                // With no day count, expiredTime is parsed as a number and its gap from server
                // time is formatted as a countdown.
                BaseWallBackPackHolder.formatCountdown(time.toLong() - CacheUtil.getCurrentServerTime());
            } else {
                // 400 days gives "1year" by integer division; 30 gives "30day".
                val pair = if (day < 365) {
                    Pair("day", day)
                } else {
                    Pair("year", day / 365)
                }
                "${pair.second}${pair.first}"
            }
        }
        return Pair(forver, result)
    }
}
