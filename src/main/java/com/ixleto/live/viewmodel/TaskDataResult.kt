/*
 * One-argument callback type that takes a task-list response.
 */
package com.ixleto.live.viewmodel

import com.ixleto.live.resp.back_resp.UserTaskListResp

private class TaskDataResult : Function1<UserTaskListResp, Unit> {
    override fun invoke(it: UserTaskListResp) {
        throw NullPointerException()
    }
}
