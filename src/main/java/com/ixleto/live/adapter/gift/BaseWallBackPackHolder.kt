/*
 * Base view holder that gives subclasses a selected index, where -1 means none, a page number
 * starting at 1, and a shared countdown formatter.
 */
package com.ixleto.live.adapter.gift

import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.translation.R
import com.ixleto.live.widget.refresh.BaseBindingViewHolder
import java.util.concurrent.TimeUnit

abstract class BaseWallBackPackHolder<VB : ViewBinding, T>(binding: VB) : BaseBindingViewHolder<VB, T>(binding) {
    var selectedIndex = -1
    var pageNum = 1
    companion object {
        /**
         * Shows only the largest nonzero unit, because each TimeUnit conversion returns the full
         * truncated total; 90,000 ms gives 0 days and 0 hours but 1 minute, so the minutes string
         * is used with 1, and zero or negative input gives the expired string.
         */
        fun formatCountdown(milliseconds: Long): String {
            val days = TimeUnit.MILLISECONDS.toDays(milliseconds)
            val hours = TimeUnit.MILLISECONDS.toHours(milliseconds)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(milliseconds)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(milliseconds)
            return if (days > 0) {
                StringUtils.getString(R.string.days,days)
            } else if (hours > 0) {
                StringUtils.getString(R.string.hours,hours)
            } else if (minutes > 0) {
                StringUtils.getString(R.string.minutes,minutes)
            } else if (seconds > 0) {
                StringUtils.getString(R.string.seconds,seconds)
            } else {
                StringUtils.getString(R.string.expired)
            }
        }

    }
}
