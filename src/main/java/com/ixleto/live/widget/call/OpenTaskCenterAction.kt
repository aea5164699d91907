/*
 * Opens /user/TaskCenterActivity from the current top activity, passing an empty taskId long
 * array, receiveUserReward false and bind true, then navigates with a null argument.
 */
package com.ixleto.live.widget.call

import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.utils.route.Router2

internal object OpenTaskCenterAction : () -> Unit {
    override fun invoke() {
        val topActivity = ActivityUtils.getTopActivity()
        val instance = Router2.getInstance()
        instance.path = "/user/TaskCenterActivity"
        instance.intent.putExtra("taskId", emptyList<Long>().toLongArray())
        instance.withBoolean("receiveUserReward", false)
        instance.withBoolean("bind", true)
        instance.context = topActivity
        instance.navigate(null)
    }
}
