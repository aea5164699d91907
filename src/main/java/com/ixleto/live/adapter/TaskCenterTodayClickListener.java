/*
 * Handles clicks on a task in a list, with argument order choosing the action. (holder, task)
 * yields type 1 and hands the task to the holder's taskCallback. (task, holder) yields type 0 and
 * hands the first reward's explain type to energyCallback. Nothing happens when the chosen
 * callback is null or, for type 0, when the task has no first reward.
 */
package com.ixleto.live.adapter;

import android.view.View;

import com.ixleto.live.resp.back_resp.UserProgressReward;
import com.ixleto.live.resp.back_resp.UserTask;


import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

public final class TaskCenterTodayClickListener implements View.OnClickListener {
    /**
     * Fixed by which constructor runs; only 0 or 1 is set, and any non-zero value takes the
     * task-callback branch.
     */
    public final int type;
    public final TaskCenterTodayAdapter.TaskCenterTodayHolder holder;
    public final UserTask item;

    public TaskCenterTodayClickListener(TaskCenterTodayAdapter.TaskCenterTodayHolder taskCenterTodayHolder, UserTask userTask) {
        this.type = 1;
        this.holder = taskCenterTodayHolder;
        this.item = userTask;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        TaskCenterTodayAdapter.TaskCenterTodayHolder taskCenterTodayHolder = this.holder;
        UserTask userTask = this.item;
        switch (type) {
            case 0:
                // Explain the first reward of the task
                UserProgressReward userProgressReward = CollectionsKt.getOrNull(userTask.getRewards(), 0);
                if (userProgressReward != null) {
                    Function1 valueCallback = taskCenterTodayHolder.energyCallback;
                    if (valueCallback != null) {
                        valueCallback.invoke(userProgressReward.getRewardExplainType());
                        return;
                    }
                    return;
                }
                return;
            default:
                Function1 valueCallback2 = taskCenterTodayHolder.taskCallback;
                if (valueCallback2 != null) {
                    valueCallback2.invoke(userTask);
                    return;
                }
                return;
        }
    }

    public TaskCenterTodayClickListener(UserTask userTask, TaskCenterTodayAdapter.TaskCenterTodayHolder taskCenterTodayHolder) {
        this.type = 0;
        this.item = userTask;
        this.holder = taskCenterTodayHolder;
    }
}
