/*
 * Click handler that, like the day version, reports the fixed value 4 through the view's
 * onRewardSelected callback.
 */
package com.ixleto.live.widget.task

import android.view.View

internal class WeekNodeSelectClick(private val view: ActiveTodayView):(View)->Unit{
    override fun invoke(p1: View) {
        view.onRewardSelected?.invoke(4L)
    }
}
