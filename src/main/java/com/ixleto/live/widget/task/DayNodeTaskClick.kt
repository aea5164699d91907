/*
 * Click handler that forwards its task's value to the view's onTaskClick callback with isDay true.
 */
package com.ixleto.live.widget.task

import android.view.View
import com.ixleto.live.resp.back_resp.ActiveTask

internal class DayNodeTaskClick(private val view: ActiveTodayView,private val task: ActiveTask):(View)->Unit{
    override fun invoke(p1: View) {
        view.onTaskClick?.invoke(true,task.value)
    }
}
