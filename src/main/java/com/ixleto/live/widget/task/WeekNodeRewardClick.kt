/*
 * Click handler for a week node that opens the reward dialog for its task, passing true where the
 * day handler passes false.
 */
package com.ixleto.live.widget.task

import android.view.View
import com.ixleto.live.dialog.ActiveRewardDialog
import com.ixleto.live.resp.back_resp.ActiveTask

internal class WeekNodeRewardClick(private val view: ActiveTodayView,private val task: ActiveTask):(View)->Unit{
    override fun invoke(p1: View) {
        //打开奖励弹窗
        ActiveRewardDialog.show(view.context,true,task)
    }
}
