/*
 * Converts and formats times for display: seconds to minutes, epoch milliseconds to dates,
 * durations to clock strings and remaining time to a single unit. It also tests whether two
 * timestamps fall on the same calendar day or lie more than two days apart. All methods sit in the
 * companion and share no state. formatDuration builds on formatDurationTime and, for Arabic app
 * languages, pads each part to two digits before calling convertDigits.
 */
package com.ixleto.live.common.util

import com.blankj.utilcode.util.TimeUtils
import com.hjq.language.MultiLanguages
import com.blankj.utilcode.util.Utils
import com.ixleto.live.common.ext.convertDigits
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs

class DateUtils {
    companion object {
        /**
         * 将秒数转换为min.
         * @param seconds 秒数.
         * @return 转换后的min.
         */
        @JvmStatic
        fun convertSecondsToMinutes(seconds: Long): Long {
            // Integer division truncates, so 119 gives 1 and a negative input rounds toward zero.
            return seconds / 60
        }

        /**
         * 将时间戳转换为日期字符串.
         * @param timestamp 时间戳.
         * @return 转换后的日期字符串.
         */
        @JvmStatic
        fun convertTimestampToString(timestamp: Long): String {
            return TimeUtils.millis2String(timestamp, "yyyy-MM-dd")
        }

        @JvmStatic
        fun formatDateString(dateString: String): String? {
            // The input pattern accepts one-digit months and days, and a successful result pads
            // both to two digits.
            val inputFormat = SimpleDateFormat("yyyy-M-d")
            val outputFormat = SimpleDateFormat("yyyy-MM-dd")
            try {
                val date = inputFormat.parse(dateString)
                return date?.let { outputFormat.format(it) }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Reached when parsing throws or yields nothing, so an unparsable input returns null.
            return null
        }

        /**
         * 格式化时长.
         * @param timeMs 时长（毫秒）.
         * @return 格式化后的时长字符串.
         */
        @JvmStatic
        fun formatDuration(timeMs: Long): String {
            var language = MultiLanguages.getAppLanguage().language
            // Matches a bare ar code or any code starting with ar_.
            if ("ar" == language || language.startsWith("ar_")) {
                val temp = formatDurationTime(timeMs)
                val items = temp.split(":")
                val temp2 = when (items.size) {
                    // Example: 3,725,000 ms comes back as 1:02:05 and is padded here to 01:02:05.
                    3 -> String.format("%02d:%02d:%02d", items[0].toInt(), items[1].toInt(), items[2].toInt())
                    2 -> String.format("%02d:%02d:%02d", 0, items[0].toInt(), items[1].toInt())
                    else -> return temp
                }
                return temp2.convertDigits()
            } else {
                return formatDurationTime(timeMs)
            }
        }

        fun formatDurationTime(timeMs: Long): String {
            val sign = if (timeMs < 0) "-" else ""
            // Works on the absolute value and keeps only the sign as a prefix; 3,725,000 ms is
            // 3,725 s, which is 1 h, 2 min and 5 s.
            val totalSeconds = abs(timeMs) / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            return if (hours > 0) {
                String.format(MultiLanguages.getSystemLanguage(Utils.getApp()), "%s%d:%02d:%02d", sign, hours, minutes, seconds)
            } else {
                // Under one hour the hour field is a literal 00, and the sign goes in front of the
                // minutes.
                String.format(MultiLanguages.getSystemLanguage(Utils.getApp()), "00:%s%02d:%02d", sign, minutes, seconds)
            }
        }

        @JvmStatic
        fun minuteSChangeTime(timeMs: Long): String {
            // Drops any sign, and the hour count does not wrap at 24, so long durations show hours
            // above 23.
            val totalSeconds = abs(timeMs) / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            val hours = totalSeconds / 3600
            return String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }

        @JvmStatic
        fun formatRemainingNumber(millis: Long): String {
            // Each step divides and truncates; 90,000,000 ms is 25 h, which is 1 day, so the
            // result is 1days. A year counts as 365 days.
            val seconds = millis / 1000
            val minutes = seconds / 60
            val hours = minutes / 60
            val days = hours / 24
            val years = days / 365

            return if (years > 0) {
                "$years" + "year"
            } else if (days > 0) {
                "$days" + "days"
            } else {
                "$hours" + "h"
            }
        }

        @JvmStatic
        fun isOneDay(lastTime: Long, nowTime: Long): Boolean {
            // Both calendars use the default time zone, so the day boundary follows the device
            // setting.
            val lastTimeYmd = Calendar.getInstance().apply { timeInMillis = lastTime }
            val nowTimeYmd = Calendar.getInstance().apply { timeInMillis = nowTime }
            val flag = (lastTimeYmd[Calendar.YEAR] == nowTimeYmd[Calendar.YEAR])
                    && (lastTimeYmd[Calendar.MONTH] == nowTimeYmd[Calendar.MONTH])
                    && (lastTimeYmd[Calendar.DAY_OF_MONTH] == nowTimeYmd[Calendar.DAY_OF_MONTH])
            return flag
        }

        /**
         *  相差是否大于2天.
         */
        @JvmStatic
        fun isMoreThanTwoDays(timestamp1: Long, timestamp2: Long): Boolean {
            val abs = abs(timestamp1 - timestamp2)
            // Two days is 172,800,000 ms, which fits in Int; a difference of exactly two days
            // returns false.
            if (abs > 1000 * 60 * 60 * 24 * 2) {
                return true
            }
            return false
        }
    }
}
