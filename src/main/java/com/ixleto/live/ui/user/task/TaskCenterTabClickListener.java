/*
 * Click listener for the two title tabs of TaskCenterFragment: caseIndex 0 selects the right tab
 * and any other value the left. Each branch records the choice in isLeftTabSelected and shows one
 * of recycler and dayRecyclerLl while hiding the other. It then swaps both title images, recolours
 * the left title and ends with refreshTaskList. The flag is written before that refresh, so it is
 * already updated when the refresh runs.
 */
package com.ixleto.live.ui.user.task;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.ixleto.live.R;
import com.ixleto.live.databinding.FragmentTaskCenterBinding;

public final class TaskCenterTabClickListener implements View.OnClickListener {
    /**
     * 0 for the right tab; every other value falls through to the left tab branch.
     */
    public final int caseIndex;
    public final TaskCenterFragment fragment;

    public TaskCenterTabClickListener(TaskCenterFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                // right tab: show the daily list
                fragment.isLeftTabSelected = false;
                ((FragmentTaskCenterBinding) fragment.getBinding()).recycler.setVisibility(View.GONE);
                ((FragmentTaskCenterBinding) fragment.getBinding()).dayRecyclerLl.setVisibility(View.VISIBLE);
                ((FragmentTaskCenterBinding) fragment.getBinding()).taskTitleRightImg
                        .setImageResource(R.drawable.task_today_title_half);
                ((FragmentTaskCenterBinding) fragment.getBinding()).taskTitleLeftImg
                        .setImageResource(R.drawable.task_no_selected_left);
                ((FragmentTaskCenterBinding) fragment.getBinding()).tvTaskTitleLeftTitle
                        .setTextColor(ColorUtils.getColor(R.color.color_2e2e2e));
                // Refreshes after the flag and views are switched; clicking the tab already shown
                // still triggers a refresh.
                fragment.refreshTaskList();
                return;
            }
            default: {
                // left tab: show the main list
                fragment.isLeftTabSelected = true;
                ((FragmentTaskCenterBinding) fragment.getBinding()).recycler.setVisibility(View.VISIBLE);
                ((FragmentTaskCenterBinding) fragment.getBinding()).dayRecyclerLl.setVisibility(View.GONE);
                ((FragmentTaskCenterBinding) fragment.getBinding()).taskTitleRightImg
                        .setImageResource(R.drawable.task_no_selected_right);
                ((FragmentTaskCenterBinding) fragment.getBinding()).taskTitleLeftImg
                        .setImageResource(R.drawable.task_today_achor_half);
                ((FragmentTaskCenterBinding) fragment.getBinding()).tvTaskTitleLeftTitle.setTextColor(Color.WHITE);
                // The same closing refresh as case 0, now with isLeftTabSelected true.
                fragment.refreshTaskList();
                return;
            }
        }
    }
}
