/*
 * Pairs a Long activeValue with a Boolean dailyTask; neither has a default.
 */
package com.ixleto.live.resp.go_resp

data class TaskActiveReceiveRequest(
        val activeValue: Long, val dailyTask: Boolean
)
