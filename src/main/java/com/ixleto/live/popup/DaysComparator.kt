package com.ixleto.live.popup

import com.ixleto.live.resp.bean.DaysBean

// Entries with unlimited days (-1) are placed after the limited ones.
internal object DaysComparator : Function2<DaysBean, DaysBean, Int> {
    /**
     * Unlimited durations (-1) sort after limited ones; two limited or two unlimited entries
     * return the result of comparing a with itself.
     */
    override fun invoke(a: DaysBean, b: DaysBean): Int {
        val aUnlimited = a.days == -1
        val bUnlimited = b.days == -1
        return when {
            aUnlimited && !bUnlimited -> 1
            !aUnlimited && bUnlimited -> -1
            else -> a.days.compareTo(a.days)
        }
    }
}
